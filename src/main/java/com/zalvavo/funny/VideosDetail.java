/*
 * Detail screen for one video sent by VideosList: it shows the description and a thumbnail, loads
 * two banner ads and a rewarded ad, and opens the video in the YouTube app when the card is
 * tapped. onCreate must set the layout and bind views before reading curVideo and calling
 * initialize, since initialize uses both. Every rewarded-ad listener method here is empty, so
 * nothing on this screen reacts to that ad's events.
 */
package com.zalvavo.funny;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.youtube.player.YouTubeIntents;

import global.App;

import model.Videos;

public class VideosDetail extends BaseActivity implements RewardedVideoAdListener {


    @BindView(R.id.txtPostTitle)
    TextView txtPostTitle;
    @BindView(R.id.txtPostDesc)
    TextView txtPostDesc;
    @BindView(R.id.imgPost)
    ImageView imgPost;
    @BindView(R.id.adViewTop)
    AdView adViewTop;
    @BindView(R.id.adViewBottom)
    AdView adViewBottom;
    Videos curVideo;
    /**
     * Created and loaded in initialize; this activity is registered as its listener.
     */
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        ButterKnife.bind(this);
        // Expects a Serializable Videos under BUNDLE_VIDEO, as VideosList sends; with no extras,
        // getExtras() returns null and this line throws.
        curVideo = (Videos) getIntent().getExtras().getSerializable(BUNDLE_VIDEO);

        initialize();
    }


    public void initialize() {


        // The ad unit id comes from a string resource and the request from App, shared with the
        // banners below.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        mRewardedVideoAd.loadAd(getResources().getString(R.string.reward_sreen), ((App) getApplicationContext()).getAdRequest());

        adViewTop.loadAd(((App) getApplicationContext()).getAdRequest());
        adViewBottom.loadAd(((App) getApplicationContext()).getAdRequest());

        // The description is shown only when it is non-null and non-empty; otherwise the view is
        // removed from layout instead of leaving a blank gap.
        if (curVideo.snippet.description != null && curVideo.snippet.description.length() > 0) {
            txtPostDesc.setText(curVideo.snippet.description);
            txtPostDesc.setVisibility(View.VISIBLE);
        } else {
            txtPostDesc.setVisibility(View.GONE);
        }

        try {

            // Only exceptions thrown while building the request reach the catch, such as a null
            // standardThumb giving a NullPointerException; then highThumb is tried, and if that
            // also throws, the image stays unset.
            Glide.with(mContext).load(curVideo.snippet.thumbnails.standardThumb.url).into(imgPost);
        } catch (Exception e) {


            try {
                Glide.with(mContext).load(curVideo.snippet.thumbnails.highThumb.url).into(imgPost);

            } catch (Exception ee) {

            }
        }


    }


    @OnClick(R.id.imgBack)
    public void backTap() {
        finish();
    }

    @OnClick(R.id.cardView)
    public void videoTap() {

        // With YouTube installed, the video plays full screen (true) and the player does not
        // finish when it ends (false); otherwise a toast asks the user to install it.
        if (YouTubeIntents.isYouTubeInstalled(mContext))
            startActivity(YouTubeIntents.createPlayVideoIntentWithOptions(this, curVideo.contentDetails.videoId, true, false));
        else {
            Toast.makeText(mContext, "Youtube app is not instaled Please Install Youtube fisrt, and then try", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}

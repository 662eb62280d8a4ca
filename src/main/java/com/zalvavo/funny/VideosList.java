/*
 * Main video list: on start it loads RECENT_PLAYLIST_ID's videos, and a pick in the drawer's side
 * menu reloads the list for that Post's id. Each non-null reply replaces allVideos, sorted newest
 * first, and refreshes the adapter. A row tap stores the video in selectedVideo and either shows
 * the rewarded ad, after which onRewardedVideoAdClosed opens VideosDetail and loads the next ad,
 * or opens VideosDetail after a 500 ms timer. The tap count persists through Utility under
 * ADD_COUNTER, and requests join the base disposable set that onDestroy clears.
 */
package com.zalvavo.funny;

import adapter.VideoAdapter;

import allinterface.DialogInterfaceClick;
import allinterface.SideFragmentInterfaceClick;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import fragment.SliderFragment;

import global.App;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import model.Post;
import model.Videos;

import network.AllVideos;

import util.Utility;

public class VideosList extends BaseActivity implements SideFragmentInterfaceClick, RewardedVideoAdListener {

    VideoAdapter adapter;
    ArrayList<Videos> allVideos = new ArrayList<>();
    @BindView(R.id.shimmerView)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.recPost)
    RecyclerView recPost;
    @BindView(R.id.imgMenu)
    ImageView imgMenu;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    /**
     * Set on each tap and read later by the timer or the ad-close callback, so a second tap before
     * then changes which video opens.
     */
    Videos selectedVideo;
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posts);
        ButterKnife.bind(this);
        initialize();
        getRXjava(RECENT_PLAYLIST_ID);
    }


    public void initialize() {

        // Runs before the rewarded-ad instance is requested.
        MobileAds.initialize(this, getResources().getString(R.string.reward_sreen));
        // Loaded now so it may be ready by the first tap; onRewardedVideoAdClosed loads it again
        // after each showing.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        mRewardedVideoAd.loadAd(getResources().getString(R.string.reward_sreen), ((App) getApplicationContext()).getAdRequest());


        adapter = new VideoAdapter(mContext, allVideos, new DialogInterfaceClick() {
            @Override
            public void dialogClick(int tappedPosition, String btnName) {

                // The position indexes allVideos directly, so it must match the adapter's current
                // order.
                selectedVideo = allVideos.get(tappedPosition);

                int videoCounter = Utility.getIntValue(mContext, ADD_COUNTER);
                // Counted on both paths below, so that every tenth tap goes through a loaded ad.
                Utility.addValue(mContext, ADD_COUNTER, videoCounter + 1);


                // On counter values 0, 10, 20 and so on, the ad is shown and the detail screen
                // opens when it closes; with no ad loaded, the tap takes the delayed path below.
                if (videoCounter % 10 == 0 && mRewardedVideoAd.isLoaded()) {
                    // Example: a tap that reads 20 shows the ad and stores 21; taps reading 21 to
                    // 29 take the timer path, and a tap reading 30 tries the ad again.
                    mRewardedVideoAd.show();
                } else {

                    // One 500 ms interval: onTick does nothing and onFinish fires once after half
                    // a second.
                    new CountDownTimer(500, 500) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {

                            Bundle bundle = new Bundle();
                            // Videos travels as a Serializable under BUNDLE_VIDEO, the key
                            // VideosDetail reads.
                            bundle.putSerializable(BUNDLE_VIDEO, selectedVideo);
                            Intent intent = new Intent(mContext, VideosDetail.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }.start();
                }


            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recPost.setLayoutManager(layoutManager);
        recPost.setHasFixedSize(true);
        recPost.setAdapter(adapter);

        // The side menu lists the playlists in the drawer and reports a pick to sideMenuSelected;
        // replace drops the one that the activity restores after a configuration change.
        getSupportFragmentManager().beginTransaction().replace(R.id.sliderFrame, new SliderFragment()).commit();
    }


    @OnClick(R.id.imgMenu)
    public void menuTap() {
        // The drawer opens after a 500 ms delay; openDrawer needs a drawer view on the left edge
        // of drawer_layout.
        new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                drawer_layout.openDrawer(Gravity.LEFT);
            }
        }.start();

    }

    /**
     * playlistId is RECENT_PLAYLIST_ID at start or a Post's id from the side menu.
     */
    public void getRXjava(String playlistId) {


        shimmerView.startShimmer();

        Map<String, String> param = new HashMap<>();
        param.put("part", PART);
        param.put("playlistId", playlistId);
        param.put("maxResults", MAX_RESULT);
        param.put("key", YOUTUBE_KEY);

        disposables.add(App.api.getRecentVideos(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<AllVideos>() {
                    @Override
                    public void onNext(AllVideos response) {

                        if (response != null) {
                            // Cleared only when a reply arrives, so switching playlists replaces
                            // the list, and a failed request leaves the old one.
                            allVideos.clear();
                            //sorting array, newest first
                            Collections.sort(response.items, new Comparator<Videos>() {
                                @Override
                                public int compare(Videos o1, Videos o2) {
                                    // Swapping the operands sorts in descending order: if A's date
                                    // is earlier than B's, compare(A, B) is positive and B comes
                                    // first; a null publishedDate throws here.
                                    return o2.snippet.publishedDate.compareTo(o1.snippet.publishedDate);
                                }
                            });
                            allVideos.addAll(response.items);
                            adapter.notifyDataSetChanged();
                        }
                        // Runs on every onNext, so even a null reply removes the placeholder.
                        shimmerView.stopShimmer();
                        shimmerView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // The list keeps its previous contents after an error; the placeholder
                        // goes as after a reply.
                        Toast.makeText(mContext, "Error-->" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        shimmerView.stopShimmer();
                        shimmerView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));

    }

    @Override
    public void sideMenuSelected(Post post) {
        // Closes the drawer and shows the pick's title before its videos load.
        drawer_layout.closeDrawer(Gravity.LEFT);
        txt_title.setText(post.snippet.title);
        getRXjava(post.id);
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

    /**
     * Opens the detail screen for the tapped video whether or not a reward was earned, then loads
     * a fresh ad so the next due tap can find one loaded.
     */
    @Override
    public void onRewardedVideoAdClosed() {

        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_VIDEO, selectedVideo);
        Intent intent = new Intent(mContext, VideosDetail.class);
        intent.putExtras(bundle);
        startActivity(intent);

        mRewardedVideoAd.loadAd(getResources().getString(R.string.reward_sreen), ((App) getApplicationContext()).getAdRequest());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * With nothing done on failure, isLoaded stays false until a later load succeeds.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}

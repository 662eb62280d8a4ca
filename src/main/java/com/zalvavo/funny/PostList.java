/*
 * Screen that fetches one list of Post items for CHANNEL_ID through App.api and shows them in a
 * RecyclerView, with a shimmer placeholder until the reply or an error arrives. onCreate binds
 * views, then initialize builds the adapter over allPosts, then getRXjava starts the request; the
 * adapter must exist before the reply calls notifyDataSetChanged. The request runs on the io
 * scheduler, delivers on the main thread, and its Disposable joins the base class's set so
 * onDestroy cancels it.
 */
package com.zalvavo.funny;

import adapter.PostAdapter;

import allinterface.DialogInterfaceClick;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;

import global.App;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import model.Post;

import network.AllResponse;

public class PostList extends BaseActivity {

    PostAdapter adapter;
    /**
     * Handed to the adapter in initialize; replies are appended here before the adapter is told to
     * refresh.
     */
    ArrayList<Post> allPosts = new ArrayList<>();
    @BindView(R.id.shimmerView)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.recPost)
    RecyclerView recPost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posts);
        ButterKnife.bind(this);
        initialize();
        getRXjava();
    }

    public void initialize() {
        // Every tap opens PostDetail with no extras; the position and button name are not read.
        adapter = new PostAdapter(mContext, allPosts, new DialogInterfaceClick() {
            @Override
            public void dialogClick(int tappedPosition, String btnName) {
                startActivity(new Intent(mContext, PostDetail.class));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recPost.setLayoutManager(layoutManager);
        // Tells RecyclerView its own size does not change with the adapter's contents, so item
        // changes skip a relayout of the list itself.
        recPost.setHasFixedSize(true);
        recPost.setAdapter(adapter);

    }

    public void getRXjava() {


        shimmerView.startShimmer();

        // Query parameters go to the request by these exact keys.
        Map<String, String> param = new HashMap<>();
        param.put("part", PART);
        param.put("channelId", CHANNEL_ID);
        param.put("maxResults", MAX_RESULT);
        param.put("key", YOUTUBE_KEY);

        disposables.add(App.api.getPlayListTitle(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<AllResponse>() {
                    @Override
                    public void onNext(AllResponse response) {


                        // The shimmer stops when a non-null response arrives, or in onError.
                        if (response != null) {

                            shimmerView.stopShimmer();
                            shimmerView.setVisibility(View.GONE);
                            // Appends without clearing, so each reply's items follow any already
                            // shown.
                            allPosts.addAll(response.items);
                            adapter.notifyDataSetChanged();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                        // The list keeps whatever it already had; only the placeholder is removed.
                        Toast.makeText(mContext, "Error-->" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        shimmerView.stopShimmer();
                        shimmerView.setVisibility(View.GONE);

                    }

                    @Override
                    public void onComplete() {
                    }
                }));


    }
}

/*
 * Shows a scrolling list of playlist entries fetched from the YouTube Data API, with a banner ad
 * below. onCreateView binds the views, builds the adapter over allPosts, loads the ad and then
 * starts the request. That order matters because the request's callback appends to allPosts and
 * refreshes the adapter. A tap on a row hands the matching Post to the host activity. The request
 * runs on an IO thread, delivers on the main thread and is cancelled when the view is destroyed.
 */
package fragment;

import adapter.PostAdapter;

import allinterface.DialogInterfaceClick;
import allinterface.SideFragmentInterfaceClick;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.funny.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import global.App;
import global.Constant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import model.Post;

import network.AllResponse;

public class SliderFragment extends Fragment implements  Constant  {


    @BindView(R.id.recPlayList)
    RecyclerView recPlayList;
    @BindView(R.id.adView)
    AdView adView;


    PostAdapter adapter;
    /**
     * Rows shown in the list; onNext appends to it and never clears it.
     */
    ArrayList<Post> allPosts = new ArrayList<>();
    SideFragmentInterfaceClick sideFragmentInterfaceClick;
    Context mContext;
    CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.slider_fragment,container,false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // The host activity must implement SideFragmentInterfaceClick, or this cast throws
        // ClassCastException while the view is being created.
        sideFragmentInterfaceClick = (SideFragmentInterfaceClick) getActivity();
        // Must run before getRXjava, because the response callback calls
        // adapter.notifyDataSetChanged.
        initialize();

        // The ad request comes from the App instance, so the application context must be an App or
        // this cast fails.
        AdRequest adRequest = ((App)getActivity().getApplicationContext()).getAdRequest();
        adView.loadAd(adRequest);

        getRXjava();

        return view;
    }

    public void initialize(){

        adapter = new PostAdapter(mContext, allPosts, new DialogInterfaceClick() {
            @Override
            public void dialogClick(int position, String data) {
                // The clicked position is looked up in allPosts, so it must be a valid index into
                // that list.
                sideFragmentInterfaceClick.sideMenuSelected(allPosts.get(position));
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recPlayList.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that its own size does not depend on adapter contents, so item
        // changes skip a full relayout.
        recPlayList.setHasFixedSize(true);
        recPlayList.setAdapter(adapter);
    }


    public void getRXjava() {


        // Query parameters for the playlists endpoint: the parts requested, the owning channel,
        // the page size and the API key, all taken from Constant.
        Map<String, String > hmp = new HashMap<>();
        hmp.put("part", PART);
        hmp.put("channelId", CHANNEL_ID);
        hmp.put("maxResults", MAX_RESULT);
        hmp.put("key", YOUTUBE_KEY);




            // The work runs on an IO thread and results arrive on the main thread, so the
            // callbacks may touch views. The subscription is kept in disposables so that
            // onDestroyView can cancel it.
            disposables.add(App.api.getPlayListTitle(hmp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<AllResponse>() {

                        @Override
                        public void onNext(AllResponse serverResponse) {
                            // A null response adds nothing; a non-null response's items are
                            // appended after whatever is already listed.
                            if (serverResponse != null ) {
                                allPosts.addAll(serverResponse.items);
                                adapter.notifyDataSetChanged();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure shows only as a short toast with the exception message,
                            // and the list stays as it was.
                            Toast.makeText(mContext, "Error-->"+e.getMessage(), Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }

    @Override
    public void onDestroyView() {
        // Drops a request still running, so it touches no adapter or context of a view that is
        // gone.
        disposables.clear();
        super.onDestroyView();
    }




}

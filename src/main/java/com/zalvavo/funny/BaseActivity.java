/*
 * Common base for the app's screens: it keeps the activity itself as mContext for adapters, timers
 * and toasts, and gathers every Rx subscription a subclass adds into one CompositeDisposable that
 * onDestroy clears. Implementing Constant puts its constants in scope for every subclass.
 */
package com.zalvavo.funny;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import global.Constant;

import io.reactivex.disposables.CompositeDisposable;

public class BaseActivity extends AppCompatActivity implements Constant {

    Activity mContext;
    /**
     * Subclasses add each request's Disposable here right after subscribing.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
    }

    @Override
    protected void onDestroy() {
        // Drops requests still running, so they touch no views of a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}

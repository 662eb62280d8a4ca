package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the Google Mobile Ads banner, which no registry here serves: a plain view that
 * layouts inflate, showing what they give it in place of an ad.
 */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing in this stub, while the Google Mobile Ads banner requests an ad and shows it.
     */
    public void loadAd(AdRequest adRequest) {
    }
}

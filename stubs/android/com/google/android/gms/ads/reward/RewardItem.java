package com.google.android.gms.ads.reward;

/**
 * Stand-in for the Google Mobile Ads reward that onRewarded hands over.
 */
public interface RewardItem {
}

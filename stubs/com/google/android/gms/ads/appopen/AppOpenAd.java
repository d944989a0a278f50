package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import c.b.b.a.a.l;

/**
 * Stand-in for the ad SDK's app-open ad (the SDK is not served): every load is served from this
 * machine with a test ad, with no network, and showing it reports it shown, then dismissed.
 */
public class AppOpenAd {
    public l fullScreenContentCallback;

    public static void load(Context context, AppOpenAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new AppOpenAd());
    }

    public void setFullScreenContentCallback(l fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void show(Activity activity) {
        fullScreenContentCallback.c();
        fullScreenContentCallback.a();
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd appOpenAd);
    }
}

package com.google.android.gms.ads;

import android.content.Context;

import c.b.b.a.e.a.p40;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ad SDK's native ad loader (the SDK is not served): every load is served from
 * this machine with one test ad, with no network.
 */
public class AdLoader {
    public static void loadAd(Context context, NativeAd.OnNativeAdLoadedListener listener) {
        listener.onNativeAdLoaded(new p40(new TestHeadline(), "An ad served on this device, with no network.", "Open"));
    }

    public static class TestHeadline implements p40.Headline {
        @Override
        public String b() {
            return "Test ad";
        }
    }
}

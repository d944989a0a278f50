package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the ad SDK's native ad (the SDK is not served): each field is null when the ad has
 * none.
 */
public abstract class NativeAd {
    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    /**
     * Receives each native ad that loads.
     */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

/*
 * setNativeAd here only stores the ad, unlike the SDK's NativeAdView, which also binds the ad to
 * the views set on it for clicks and impressions.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's native ad view (the SDK is not served): holds the views the ad's
 * fields are shown in, and the ad itself.
 */
public class NativeAdView extends FrameLayout {
    public MediaView mediaView;
    public View headlineView, advertiserView, iconView, bodyView, priceView, storeView, callToActionView;
    public NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) { mediaView = view; }

    public void setHeadlineView(View view) { headlineView = view; }

    public void setAdvertiserView(View view) { advertiserView = view; }

    public void setIconView(View view) { iconView = view; }

    public void setBodyView(View view) { bodyView = view; }

    public void setPriceView(View view) { priceView = view; }

    public void setStoreView(View view) { storeView = view; }

    public void setCallToActionView(View view) { callToActionView = view; }

    public View getHeadlineView() { return headlineView; }

    public View getAdvertiserView() { return advertiserView; }

    public View getIconView() { return iconView; }

    public View getBodyView() { return bodyView; }

    public View getPriceView() { return priceView; }

    public View getStoreView() { return storeView; }

    public View getCallToActionView() { return callToActionView; }

    public void setNativeAd(NativeAd nativeAd) { this.nativeAd = nativeAd; }
}

package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's full-screen content callback (the SDK is not served).
 */
public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdError adError);

    public abstract void onAdShowedFullScreenContent();
}

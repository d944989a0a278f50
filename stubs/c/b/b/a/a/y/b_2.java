package c.b.b.a.a.y;

import c.b.b.a.a.m;

/**
 * Stand-in for the ad SDK's interstitial load callback (the SDK is not served): a(m) the load
 * failed, b(Object) the interstitial loaded.
 */
public abstract class b_2 {
    public abstract void a(m loadAdError);

    public abstract void b(Object interstitialAd);
}

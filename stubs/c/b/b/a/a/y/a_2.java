package c.b.b.a.a.y;

import android.app.Activity;
import android.content.Context;

import c.b.b.a.a.l;

/**
 * Stand-in for the ad SDK's interstitial ad (the SDK is not served): every load is served from
 * this machine with a test ad, with no network, and showing it reports it shown, then dismissed.
 */
public class a_2 {
    public l fullScreenContentCallback;

    public static void load(Context context, b_2 loadCallback) {
        loadCallback.b(new a_2());
    }

    public void b(l fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void show(Activity activity) {
        fullScreenContentCallback.c();
        fullScreenContentCallback.a();
    }
}

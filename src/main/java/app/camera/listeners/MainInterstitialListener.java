package app.camera.listeners;

import android.util.Log;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.MainActivity;

/**
 * Stores a loaded interstitial on the main activity, or clears the reference on failure.
 */
public class MainInterstitialListener extends c.b.b.a.a.y.b_2 {
    public final MainActivity mainActivity;

    public MainInterstitialListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(c.b.b.a.a.m loadAdError) {
        Log.i("mylog", loadAdError.b);
        mainActivity.interstitialAd = null;
    }

    @Override
    public void b(Object mInterstitialAd) {
        c.b.b.a.a.y.a_2 interstitialAd = (c.b.b.a.a.y.a_2) mInterstitialAd;
        mainActivity.interstitialAd = interstitialAd;
        // The dismiss callback is attached here, at load time, so navigation runs whenever this ad
        // is closed.
        interstitialAd.b(new AdDismissCallback(this));
        Log.i("mylog", "onAdLoaded");
    }
}

/*
 * Receives the result of an interstitial ad load for MainActivity. On success it stores the ad
 * there and attaches an AdDismissCallback built with this listener, which gives that callback its
 * route to MainActivity; on failure it logs the message and clears the stored ad.
 */
package app.camera.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.MainActivity;

public class MainInterstitialListener extends InterstitialAdLoadCallback {
    public final MainActivity mainActivity;

    public MainInterstitialListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("mylog", loadAdError.getMessage());
        mainActivity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        mainActivity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
        Log.i("mylog", "onAdLoaded");
    }
}

/*
 * Tracks an app-open ad for HiddenCameraDetectorOpenAdManager. It sets the static isShowingAd flag
 * while the ad is on screen, and on dismissal drops the used ad, clears the flag and asks the
 * manager to fetch a new one.
 */
package app.utils;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.utills.HiddenCameraDetectorOpenAdManager;

public class OpenAdCallback extends FullScreenContentCallback {
    public final HiddenCameraDetectorOpenAdManager manager;

    public OpenAdCallback(HiddenCameraDetectorOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        HiddenCameraDetectorOpenAdManager.isShowingAd = false;
        manager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A show failure is only logged; the ad and the flag are left as they were.
        Log.d("ErrorMessage", adError.getMessage());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        HiddenCameraDetectorOpenAdManager.isShowingAd = true;
    }
}

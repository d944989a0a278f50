package app.utils;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.utills.HiddenCameraDetectorOpenAdManager;

/**
 * Keeps the loaded app-open ad until the app next comes to the foreground.
 */
public class OpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final HiddenCameraDetectorOpenAdManager manager;

    public OpenAdLoadCallback(HiddenCameraDetectorOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        manager.appOpenAd = appOpenAd;
    }
}

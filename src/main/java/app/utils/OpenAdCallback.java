package app.utils;

import android.util.Log;

import c.b.b.a.a.l;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.utills.HiddenCameraDetectorOpenAdManager;

public class OpenAdCallback extends l {
    public final HiddenCameraDetectorOpenAdManager manager;

    public OpenAdCallback(HiddenCameraDetectorOpenAdManager manager) {
        this.manager = manager;
    }

    /**
     * On dismiss the used ad is dropped and a new fetch starts.
     */
    @Override
    public void a() {
        manager.appOpenAd = null;
        HiddenCameraDetectorOpenAdManager.isShowingAd = false;
        manager.fetchAd();
    }

    @Override
    public void b(c.b.b.a.a.a_2 adError) {
        Log.d("ErrorMessage", adError.b);
    }

    @Override
    public void c() {
        // isShowingAd is static, so it is shared by every manager instance.
        HiddenCameraDetectorOpenAdManager.isShowingAd = true;
    }
}

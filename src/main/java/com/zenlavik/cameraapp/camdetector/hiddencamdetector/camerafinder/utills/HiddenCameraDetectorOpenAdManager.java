package com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.utills;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.utils.OpenAdCallback;
import app.utils.OpenAdLoadCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps one app-open ad loaded and shows it each time the app comes to the foreground.
 */
public class HiddenCameraDetectorOpenAdManager implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;
    public final Application application;
    public AppOpenAd appOpenAd;
    // The app is in the foreground while at least one of its activities is started.
    public int startedActivities = 0;

    public HiddenCameraDetectorOpenAdManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        AppOpenAd.load(application, new OpenAdLoadCallback(this));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Moving between the app's own screens starts one before the other stops, so only a start
        // from none counts as coming to the foreground.
        if (startedActivities++ == 0 && !isShowingAd && appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new OpenAdCallback(this));
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

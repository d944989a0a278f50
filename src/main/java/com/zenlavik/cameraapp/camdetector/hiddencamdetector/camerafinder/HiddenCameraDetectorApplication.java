package com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder;

import android.app.Application;

import app.utils.AppPreferences;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.utills.HiddenCameraDetectorOpenAdManager;

/**
 * Sets up what the screens read before any of them starts: the preferences and the app-open ad.
 */
public class HiddenCameraDetectorApplication extends Application {
    public HiddenCameraDetectorOpenAdManager openAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        AppPreferences.instance = new AppPreferences(this);
        openAdManager = new HiddenCameraDetectorOpenAdManager(this);
    }
}

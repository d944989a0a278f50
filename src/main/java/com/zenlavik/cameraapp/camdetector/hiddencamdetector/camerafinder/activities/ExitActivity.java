/*
 * Exit confirmation screen: exitApp closes every screen of the task, back closes only this one,
 * and a native ad load starts during onCreate.
 */
package com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.camera.listeners.ExitNativeAdListener;
import app.camera.listeners.FinishAffinityClickListener;
import app.camera.listeners.FinishClickListener;

import com.google.android.gms.ads.AdLoader;
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.R;

/**
 * Asks before leaving the app, with a native ad above the question.
 */
public class ExitActivity extends AppCompatActivity {
    // Filled by ExitNativeAdListener once the ad loads.
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView must come before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.activity_exit);

        // finishAffinity closes this activity and every one below it in the same task, while
        // finish on back pops only this one.
        findViewById(R.id.exitApp).setOnClickListener(new FinishAffinityClickListener(this));
        findViewById(R.id.back).setOnClickListener(new FinishClickListener(this));
        AdLoader.loadAd(this, new ExitNativeAdListener(this));
    }
}

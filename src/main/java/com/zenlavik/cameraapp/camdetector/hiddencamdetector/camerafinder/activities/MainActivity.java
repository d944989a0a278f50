package com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.camera.listeners.AdDismissCallback;
import app.camera.listeners.ChooseScreenClickListener;
import app.camera.listeners.MainInterstitialListener;
import app.utils.AdDisplayCounter;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.R;

/**
 * Offers the three detectors; a choice opens after the interstitial when one is loaded.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * 1 radiation, 2 infrared, 3 tips, 4 exit: read by AdDismissCallback.
     */
    public int selectedScreen;
    public InterstitialAd interstitialAd;
    public MainInterstitialListener interstitialListener;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        interstitialListener = new MainInterstitialListener(this);
        InterstitialAd.load(this, interstitialListener);

        findViewById(R.id.radiation).setOnClickListener(new ChooseScreenClickListener(this, 1));
        findViewById(R.id.infrared).setOnClickListener(new ChooseScreenClickListener(this, 2));
        findViewById(R.id.tips).setOnClickListener(new ChooseScreenClickListener(this, 3));
        AdDisplayCounter.fadeIn(findViewById(R.id.choices));
    }

    @Override
    public void onBackPressed() {
        openScreen(4);
    }

    public void openScreen(int screen) {
        selectedScreen = screen;
        // The ad's dismissal opens the screen; with no ad the same callback opens it at once.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            new AdDismissCallback(interstitialListener).onAdDismissedFullScreenContent();
        }
    }
}

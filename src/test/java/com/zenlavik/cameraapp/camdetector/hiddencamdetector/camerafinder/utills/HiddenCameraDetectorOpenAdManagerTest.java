/*
 * Tests of the app-open ad manager that the application holds. An ad is preloaded at startup. When
 * an activity brings the app to the foreground, the manager shows that ad, and after the stub
 * reports it dismissed, it loads a fresh one. The static isShowingAd flag blocks any show while an
 * ad is already showing.
 */
package com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.utills;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.HiddenCameraDetectorApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HiddenCameraDetectorOpenAdManagerTest {
    /**
     * Taken from the application, so it is the same manager that reacts to the activities each
     * test builds.
     */
    HiddenCameraDetectorOpenAdManager manager = ((HiddenCameraDetectorApplication) RuntimeEnvironment.getApplication()).openAdManager;

    @After
    public void noAdShowing() {
        // The flag is static and outlives each test instance. Resetting it stops a test that sets
        // it from blocking shows in later tests.
        HiddenCameraDetectorOpenAdManager.isShowingAd = false;
    }

    @Test
    public void comingToTheForegroundShowsTheAdThenLoadsTheNext() {
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);

        Robolectric.buildActivity(Activity.class).setup();

        // The callback is set only when a show is attempted. The flag is false again after the
        // stub's immediate dismissal.
        assertNotNull(first.fullScreenContentCallback);
        assertFalse(HiddenCameraDetectorOpenAdManager.isShowingAd);
        AppOpenAd next = manager.appOpenAd;
        assertNotNull(next);
        // A different instance shows that a new ad was loaded after the dismissal.
        assertNotSame(first, next);

        // A second screen of the app is no return to the foreground.
        Robolectric.buildActivity(Activity.class).setup();
        assertSame(next, manager.appOpenAd);
    }

    @Test
    public void noShowWhileAnAdIsShowing() {
        AppOpenAd loaded = manager.appOpenAd;
        HiddenCameraDetectorOpenAdManager.isShowingAd = true;

        Robolectric.buildActivity(Activity.class).setup();

        assertSame(loaded, manager.appOpenAd);
        // A null callback proves that show was never called on the loaded ad.
        assertNull(loaded.fullScreenContentCallback);
    }

    @Test
    public void noShowWithNoAdLoaded() {
        manager.appOpenAd = null;

        Robolectric.buildActivity(Activity.class).setup();

        // Still null, so starting an activity with no ad loaded neither shows an ad nor starts a
        // load.
        assertNull(manager.appOpenAd);
    }
}

/*
 * Tests of the main menu. Each choice records a selectedScreen number and shows the preloaded
 * interstitial if there is one. It opens the chosen screen once the ad is dismissed or fails to
 * show, or at once if no ad loaded. Back leads to ExitActivity.
 */
package com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static String nextScreen(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void choiceShowsLoadedInterstitialThenOpensTheChosenScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stub InterstitialAd loads at once, so an ad is ready as soon as setup returns.
        assertNotNull(main.interstitialAd);

        main.findViewById(R.id.infrared).performClick();

        assertEquals(2, main.selectedScreen);
        // The ad is dropped after one use. The stub's show reports shown and then dismissed in the
        // same call, so the next screen starts during the click.
        assertNull(main.interstitialAd);
        assertEquals(CameraDetectionThroughInfraredActivity.class.getName(), nextScreen(main));
    }

    @Test
    public void afterAFailedLoadAChoiceOpensAtOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Calls the load listener directly to simulate a load that failed, which leaves no ad to
        // show.
        main.interstitialListener.onAdFailedToLoad(new LoadAdError("No fill"));

        main.findViewById(R.id.tips).performClick();

        assertEquals(CameraDetectionThroughTipsAndTricksActivity.class.getName(), nextScreen(main));
    }

    @Test
    public void aFailedShowDropsTheAdAndStillOpensTheChoice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Set by hand because no button is clicked. The failure callback below opens whichever
        // screen this number picks.
        main.selectedScreen = 1;

        main.interstitialAd.fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError("Ad failed to show"));

        assertNull(main.interstitialAd);
        assertEquals(CameraDetectionThroughRadiationActivity.class.getName(), nextScreen(main));
    }

    @Test
    public void backReachesTheExitScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.onBackPressed();

        assertEquals(ExitActivity.class.getName(), nextScreen(main));
    }
}

/*
 * Robolectric tests of the exit screen. Each test builds ExitActivity through its full lifecycle
 * and reads the native ad view that it puts as the only child of adContainer. The first test
 * checks the ad that loads at startup. The second feeds a second ad straight into
 * ExitNativeAdListener and checks how the screen replaces the ad and handles a headline that
 * fails. The third checks that both buttons finish the activity.
 */
package com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import app.camera.listeners.ExitNativeAdListener;

import c.b.b.a.e.a.p40;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    /**
     * Casts the found view to TextView, so the id must name a text view in the ad layout, or the
     * cast throws.
     */
    static String text(View adView, int id) {
        return ((TextView) adView.findViewById(id)).getText().toString();
    }

    static int visibility(View adView, int id) {
        return adView.findViewById(id).getVisibility();
    }

    @Test
    public void opensWithTheNativeAdFilledIn() throws RemoteException {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();

        NativeAdView adView = (NativeAdView) exit.adContainer.getChildAt(0);
        // The activity stores the ad on the view through setNativeAd, so this cast gets back the
        // concrete p40 that was loaded.
        p40 ad = (p40) adView.nativeAd;
        // p40 has no headline getter, so the expected text comes from calling the same headline
        // source the activity reads.
        assertEquals(ad.a.b(), text(adView, R.id.nativeHeadline));
        assertEquals(ad.getBody(), text(adView, R.id.nativeBody));
        assertEquals(ad.getCallToAction(), text(adView, R.id.nativeAction));
        assertEquals(View.VISIBLE, visibility(adView, R.id.nativeBody));
        // p40 returns null for advertiser, price and store and leaves c_4 unset, so the view for
        // each of these fields must be hidden.
        for (int gone : new int[]{R.id.nativeAdvertiser, R.id.nativePrice, R.id.nativeStore, R.id.nativeIcon}) {
            assertEquals(View.GONE, visibility(adView, gone));
        }
    }

    @Test
    public void aSecondAdReplacesTheFirstAndAFailingHeadlineStaysBlank() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        View first = exit.adContainer.getChildAt(0);

        // The headline source throws RemoteException. The checks below require the activity to
        // catch it, leave the headline empty but visible, and still fill the body and the call to
        // action.
        new ExitNativeAdListener(exit).onNativeAdLoaded(new p40(new FailingHeadline(), "Body", "Install"));

        // One child means the old ad view was removed before the new one was added, rather than
        // stacked on top of it.
        assertEquals(1, exit.adContainer.getChildCount());
        View second = exit.adContainer.getChildAt(0);
        assertNotSame(first, second);
        assertEquals("", text(second, R.id.nativeHeadline));
        assertEquals(View.VISIBLE, visibility(second, R.id.nativeHeadline));
        assertEquals("Body", text(second, R.id.nativeBody));
        assertEquals("Install", text(second, R.id.nativeAction));
    }

    @Test
    public void eachButtonClosesTheScreen() {
        // A fresh activity for each button, because the first click already finishes the activity
        // it was made on.
        for (int button : new int[]{R.id.exitApp, R.id.back}) {
            ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
            exit.findViewById(button).performClick();
            assertTrue(exit.isFinishing());
        }
    }

    static class FailingHeadline implements p40.Headline {
        @Override
        public String b() throws RemoteException {
            throw new RemoteException("ad process died");
        }
    }
}

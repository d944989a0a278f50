/*
 * Robolectric test that finds the launcher activity through the package manager instead of naming
 * it, starts it with the launch intent, and checks that the privacy dialog is showing and that the
 * screen is HowToUseScreen.
 */
package com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: the launcher that the manifest names opens on a first run with the privacy dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensWithPrivacyDialog() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class name from the launch intent's component is loaded by reflection, so the test
        // follows whichever activity the manifest marks as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        // setup drives create, start, postCreate, resume and visible, so a dialog shown at any of
        // those steps is already up.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // getLatestDialog returns the most recently shown dialog, which must be the privacy one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView statement = dialog.findViewById(R.id.privacystatment);
        // Only the ending is checked, so the statement text before " PRIVACY POLICY" can change
        // without breaking the test.
        assertTrue(statement.getText().toString().endsWith(" PRIVACY POLICY"));
        System.out.println("Started " + activity.getClass().getSimpleName() + ": " + statement.getText());
        assertEquals("HowToUseScreen", activity.getClass().getSimpleName());
    }
}

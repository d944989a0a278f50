/*
 * Click handler for the privacy dialog's accept control; it holds the dialog and the onboarding
 * screen it acts on.
 */
package app.camera.listeners;

import android.app.Dialog;
import android.view.View;

import app.utils.AppPreferences;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.HowToUseScreen;

/**
 * Stores the consent, then recreates the screen, which opens on the onboarding once accepted.
 */
public class AcceptPrivacyClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final HowToUseScreen screen;

    public AcceptPrivacyClickListener(Dialog dialog, HowToUseScreen screen) {
        this.dialog = dialog;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        AppPreferences.instance.editor.putBoolean("accepted", true).apply();
        // The dialog is dismissed before recreate so that it is not left attached to a screen that
        // is being torn down.
        dialog.dismiss();
        screen.recreate();
    }
}

/*
 * Click handler on the onboarding screen that starts MainActivity and finishes the onboarding, so
 * back from the main screen does not lead to it.
 */
package app.camera.listeners;

import android.content.Intent;
import android.view.View;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.HowToUseScreen;
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.MainActivity;

/**
 * Leaves the onboarding for the main screen, which then stands in its place.
 */
public class OpenMainClickListener implements View.OnClickListener {
    public final HowToUseScreen screen;

    public OpenMainClickListener(HowToUseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(screen, MainActivity.class));
        // The onboarding is finished after the start call, which drops it from the back stack.
        screen.finish();
    }
}

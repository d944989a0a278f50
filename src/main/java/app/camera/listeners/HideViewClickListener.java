/*
 * Click handler that holds the infrared screen and hides its messageLayout.
 */
package app.camera.listeners;

import android.view.View;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.CameraDetectionThroughInfraredActivity;

/**
 * Hides the infrared screen's how-to message.
 */
public class HideViewClickListener implements View.OnClickListener {
    public final CameraDetectionThroughInfraredActivity activity;

    public HideViewClickListener(CameraDetectionThroughInfraredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // GONE, unlike INVISIBLE, also gives up the message's space in the layout, so the views
        // around it can take that room.
        activity.messageLayout.setVisibility(View.GONE);
    }
}

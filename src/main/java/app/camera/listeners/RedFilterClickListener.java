/*
 * Sets the overlay to red at alpha 0x66, about 40% opaque, so the preview stays visible beneath.
 */
package app.camera.listeners;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.CameraDetectionThroughInfraredActivity;

public class RedFilterClickListener extends ColorOverlayClickListener {
    public RedFilterClickListener(CameraDetectionThroughInfraredActivity activity) {
        super(activity, 0x66FF0000);
    }
}

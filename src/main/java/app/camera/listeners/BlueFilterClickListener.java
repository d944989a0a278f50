/*
 * Sets the overlay to blue at alpha 0x66, about 40% opaque, so the preview stays visible beneath.
 */
package app.camera.listeners;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.CameraDetectionThroughInfraredActivity;

public class BlueFilterClickListener extends ColorOverlayClickListener {
    public BlueFilterClickListener(CameraDetectionThroughInfraredActivity activity) {
        super(activity, 0x660000FF);
    }
}

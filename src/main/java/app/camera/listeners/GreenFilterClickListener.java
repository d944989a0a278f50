/*
 * Sets the overlay to green at alpha 0x66, about 40% opaque, so the preview stays visible beneath.
 */
package app.camera.listeners;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.CameraDetectionThroughInfraredActivity;

public class GreenFilterClickListener extends ColorOverlayClickListener {
    public GreenFilterClickListener(CameraDetectionThroughInfraredActivity activity) {
        super(activity, 0x6600FF00);
    }
}

/*
 * Sets the overlay to orange at alpha 0x66, about 40% opaque, so the preview stays visible
 * beneath.
 */
package app.camera.listeners;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.CameraDetectionThroughInfraredActivity;

public class OrangeFilterClickListener extends ColorOverlayClickListener {
    public OrangeFilterClickListener(CameraDetectionThroughInfraredActivity activity) {
        super(activity, 0x66FFA500);
    }
}

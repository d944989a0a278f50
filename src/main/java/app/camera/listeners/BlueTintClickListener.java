package app.camera.listeners;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.CameraDetectionThroughInfraredActivity;

/**
 * The label of a colour gives the same colour as its button.
 */
public class BlueTintClickListener extends BlueFilterClickListener {
    public BlueTintClickListener(CameraDetectionThroughInfraredActivity activity) {
        super(activity);
    }
}

package app.camera.listeners;

import android.view.View;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.R;
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.CameraDetectionThroughInfraredActivity;

/**
 * Lays a translucent colour over the camera preview, in place of the one laid before.
 */
public class ColorOverlayClickListener implements View.OnClickListener {
    public final CameraDetectionThroughInfraredActivity activity;
    public final int color;

    public ColorOverlayClickListener(CameraDetectionThroughInfraredActivity activity, int color) {
        this.activity = activity;
        this.color = color;
    }

    @Override
    public void onClick(View view) {
        activity.findViewById(R.id.colorOverlay).setBackgroundColor(color);
    }
}

/*
 * Capture-session callback for the infrared screen. On success it stores the session on the
 * activity and starts a repeating preview request built from the activity's builder. On failure it
 * shows a short toast and nothing else.
 */
package app.camera.listeners;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.widget.Toast;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.CameraDetectionThroughInfraredActivity;

/**
 * Starts the live preview once the camera's capture session is ready.
 */
public class InfraredSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraDetectionThroughInfraredActivity activity;

    public InfraredSessionCallback(CameraDetectionThroughInfraredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // Kept so that zooming can re-send the request.
        activity.captureSession = session;
        try {
            // A repeating request keeps feeding frames to the preview until another request
            // replaces it; the null listener means no per-frame capture results are read.
            session.setRepeatingRequest(activity.previewRequestBuilder.build(), null, activity.backgroundHandler);
        } catch (CameraAccessException e) {
            // On an access error the trace is printed and the preview does not start, though
            // captureSession has already been set.
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        Toast.makeText(activity.getApplicationContext(), "camera preview failed to start", Toast.LENGTH_SHORT).show();
    }
}

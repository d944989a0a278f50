package app.camera.listeners;

import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.widget.SeekBar;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.CameraDetectionThroughInfraredActivity;

/**
 * Zooms the preview from none at progress 0 to the camera's largest digital zoom at the bar's
 * maximum, by cropping the sensor's active array around its centre.
 */
public class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CameraDetectionThroughInfraredActivity activity;

    public ZoomSeekBarListener(CameraDetectionThroughInfraredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Before the preview runs there is no request to zoom.
        if (activity.captureSession == null) {
            return;
        }
        try {
            CameraCharacteristics characteristics = activity.cameraManager.getCameraCharacteristics(activity.cameraId);
            float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            Rect activeArray = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            float zoom = 1 + (maxZoom - 1) * progress / seekBar.getMax();
            int width = (int) (activeArray.width() / zoom);
            int height = (int) (activeArray.height() / zoom);
            // The crop region counts from the active array's own top-left corner.
            int left = (activeArray.width() - width) / 2;
            int top = (activeArray.height() - height) / 2;
            activity.previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, new Rect(left, top, left + width, top + height));
            activity.captureSession.setRepeatingRequest(activity.previewRequestBuilder.build(), null, activity.backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

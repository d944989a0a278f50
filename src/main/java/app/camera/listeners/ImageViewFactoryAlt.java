package app.camera.listeners;

import android.view.View;
import android.widget.ImageView;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.CameraDetectionThroughTipsAndTricksActivity;

/**
 * Makes the tips screen's header images, which fill their strip edge to edge.
 */
public class ImageViewFactoryAlt extends ImageViewFactory {

    public ImageViewFactoryAlt(CameraDetectionThroughTipsAndTricksActivity activity) {
        super(activity);
    }

    @Override
    public View makeView() {
        ImageView imageView = (ImageView) super.makeView();
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}

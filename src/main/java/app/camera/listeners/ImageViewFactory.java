/*
 * ViewSwitcher calls makeView to build its child views, and each call here returns a new ImageView
 * that scales to fit and fills its parent.
 */
package app.camera.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.CameraDetectionThroughTipsAndTricksActivity;

/**
 * Makes the tips screen's main images, each shown whole inside its switcher.
 */
public class ImageViewFactory implements ViewSwitcher.ViewFactory {
    public final CameraDetectionThroughTipsAndTricksActivity activity;

    public ImageViewFactory(CameraDetectionThroughTipsAndTricksActivity activity) {
        this.activity = activity;
    }

    @Override
    public View makeView() {
        ImageView imageView = new ImageView(activity);
        // FIT_CENTER scales the picture up or down and keeps its aspect ratio, so the whole image
        // shows, with empty bands on the sides that do not match.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // ViewSwitcher is a FrameLayout, so it takes FrameLayout params; MATCH_PARENT in both
        // directions gives each image the switcher's whole area.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return imageView;
    }
}

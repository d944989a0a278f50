package app.camera.listeners;

import android.app.Activity;
import android.view.View;

/**
 * Closes the app: this screen and every one below it.
 */
public class FinishAffinityClickListener implements View.OnClickListener {
    public final Activity activity;

    public FinishAffinityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}

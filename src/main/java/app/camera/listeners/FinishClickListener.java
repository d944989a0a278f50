package app.camera.listeners;

import android.app.Activity;
import android.view.View;

/**
 * Closes this screen only, back to the one below it.
 */
public class FinishClickListener implements View.OnClickListener {
    public final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

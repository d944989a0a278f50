package app.camera.listeners;

import android.view.View;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.MainActivity;

/**
 * Opens one of the main screen's choices; screen takes the values of MainActivity.selectedScreen.
 */
public class ChooseScreenClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;
    public final int screen;

    public ChooseScreenClickListener(MainActivity mainActivity, int screen) {
        this.mainActivity = mainActivity;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        mainActivity.openScreen(screen);
    }
}

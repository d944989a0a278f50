/*
 * Opens the screen the user picked on MainActivity once a shown interstitial ad closes, or when it
 * fails to show. It reaches MainActivity through the MainInterstitialListener that registered it,
 * reading its selectedScreen value and clearing its interstitialAd field.
 */
package app.camera.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.CameraDetectionThroughInfraredActivity;
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.CameraDetectionThroughRadiationActivity;
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.CameraDetectionThroughTipsAndTricksActivity;
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.ExitActivity;

public class AdDismissCallback extends FullScreenContentCallback {
    /**
     * The only route to MainActivity; every callback reads or writes that activity through this
     * listener's mainActivity field.
     */
    public final MainInterstitialListener loadCallback;

    public AdDismissCallback(MainInterstitialListener loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("mylog", "The ad was dismissed.");
        // Values 1 to 4 each start one screen, so selectedScreen 3 opens the tips activity; any
        // other value, including 0, opens nothing.
        switch (this.loadCallback.mainActivity.selectedScreen) {
            case 1:
                this.loadCallback.mainActivity.startActivity(new Intent(this.loadCallback.mainActivity, CameraDetectionThroughRadiationActivity.class));
                break;
            case 2:
                this.loadCallback.mainActivity.startActivity(new Intent(this.loadCallback.mainActivity, CameraDetectionThroughInfraredActivity.class));
                break;
            case 3:
                this.loadCallback.mainActivity.startActivity(new Intent(this.loadCallback.mainActivity, CameraDetectionThroughTipsAndTricksActivity.class));
                break;
            case 4:
                this.loadCallback.mainActivity.startActivity(new Intent(this.loadCallback.mainActivity, ExitActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A show failure drops the ad and still opens the chosen screen.
        Log.d("mylog", "The ad failed to show.");
        this.loadCallback.mainActivity.interstitialAd = null;
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared as soon as the ad appears, so the same ad object is not shown a second time.
        this.loadCallback.mainActivity.interstitialAd = null;
        Log.d("mylog", "The ad was shown.");
    }
}

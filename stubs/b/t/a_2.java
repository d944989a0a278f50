package b.t;

import android.util.Log;

/**
 * Stand-in for the ad SDK's error log (the SDK is not served).
 */
public class a_2 {
    public static void G2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

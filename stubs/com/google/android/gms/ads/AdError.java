package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad error (the SDK is not served).
 */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

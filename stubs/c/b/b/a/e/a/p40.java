package c.b.b.a.e.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ad SDK's native ad implementation (the SDK is not served): a headline source,
 * a body and a call to action; no advertiser, price or store, and an icon only when c_4 is set.
 */
public class p40 extends NativeAd {
    public Headline a;
    public Icon c_4;
    public String body;
    public String callToAction;

    public p40(Headline a, String body, String callToAction) {
        this.a = a;
        this.body = body;
        this.callToAction = callToAction;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    /**
     * The SDK reads the headline across a process boundary, so the call may fail.
     */
    public interface Headline {
        String b() throws RemoteException;
    }

    public static class Icon {
        public Drawable b_4;
    }
}

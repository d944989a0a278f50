/*
 * Fills a large native ad layout with the assets of a loaded ad and places it in the exit screen's
 * ad container. Each asset view is registered with the NativeAdView, then filled with text or an
 * image, or hidden with GONE when that asset is null. The ad is attached with setNativeAd only
 * after every view is bound, and the finished view replaces whatever the container held.
 */
package app.camera.listeners;

import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import c.b.b.a.e.a.p40;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.R;
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.ExitActivity;

public class ExitNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * The target screen; its adContainer field is overwritten on every load.
     */
    public final ExitActivity exitActivity;

    public ExitNativeAdListener(ExitActivity exitActivity) {
        this.exitActivity = exitActivity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        String headline = null;
        // Inflated with no parent, so the view is attached only later, when it is added to the
        // container.
        NativeAdView adView = (NativeAdView) exitActivity.getLayoutInflater().inflate(R.layout.native_big_ad_layout, null);
        adView.setMediaView(adView.findViewById(R.id.nativeMedia));
        adView.setHeadlineView(adView.findViewById(R.id.nativeHeadline));
        adView.setAdvertiserView(adView.findViewById(R.id.nativeAdvertiser));
        adView.setIconView(adView.findViewById(R.id.nativeIcon));
        adView.setBodyView(adView.findViewById(R.id.nativeBody));
        adView.setPriceView(adView.findViewById(R.id.nativePrice));
        adView.setStoreView(adView.findViewById(R.id.nativeStore));
        adView.setCallToActionView(adView.findViewById(R.id.nativeAction));
        // The headline and icon are read from the underlying ad implementation
        p40 nativeAdImpl = (p40) nativeAd;
        try {
            // If this call throws RemoteException, the exception goes to b.t.a_2.G2 and headline
            // stays null, which is then set as the headline text.
            headline = nativeAdImpl.a.b();
        } catch (RemoteException e) {
            b.t.a_2.G2("", e);
        }
        ((TextView) adView.getHeadlineView()).setText(headline);
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        // The icon comes from nativeAdImpl.c_4, not from getIcon(); a null value hides the icon
        // view.
        if (nativeAdImpl.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c_4.b_4);
        }
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // Called after all asset views are registered and filled, so the ad is linked to the
        // completed layout.
        adView.setNativeAd(nativeAd);
        // The container is looked up again on each load, and removeAllViews makes a second load
        // replace the earlier ad instead of adding a second one.
        exitActivity.adContainer = exitActivity.findViewById(R.id.nativeAd);
        exitActivity.adContainer.removeAllViews();
        exitActivity.adContainer.addView(adView);
    }
}

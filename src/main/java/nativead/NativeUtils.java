/*
 * Builds an ad loader client for an ad unit and attaches two listeners: a native listener that
 * passes each delivered ad to show(), and an ad listener that hides the frame on failure. It then
 * starts the load. show() destroys the ad held before, keeps the new one in nativeAd, inflates the
 * layout, fills its headline, body and call-to-action texts, and replaces the frame's children
 * with it. One instance can serve repeated loads, since each load overwrites placement and each
 * delivered ad replaces the previous one.
 */
package nativead;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.NativeListenerWrapper;
import com.lanvetra.hairprank.clippersound.shavehead.R;

import adclient.AdListenerWrapper;
import adclient.AdLoaderBuilderClient;
import adclient.AdLoaderBuilderTask;
import adclient.ClientApiRegistry;

import ads.AdError;
import ads.AdListener;
import ads.AdLoader;
import ads.AdRequest;
import ads.NativeAd;

import builders.RequestBuilder;

import util.Logger;

/**
 * Loads a native ad through the same AdLoader path HomeActivity builds, binds it into the given
 * layout and puts that into the frame; the frame is hidden when the load fails.
 */
public final class NativeUtils {

    public final int kind;
    public String placement;
    /** The native ad shown now or null. */
    public NativeAd nativeAd;

    public NativeUtils(int kind) {
        this.kind = kind;
    }

    public void loadNativeAd(Activity activity, int layoutRes, FrameLayout frame, String adUnitId, String placement) {
        this.placement = placement;
        try {
            AdLoaderBuilderClient builderClient = (AdLoaderBuilderClient) new AdLoaderBuilderTask(
                    ClientApiRegistry.instance.clientApi, activity, adUnitId, new AdapterCreator()).execute(activity, false);
            // The lambda captures this call's activity, layout and frame, so an ad from this load
            // is bound into this frame.
            builderClient.addNativeAdListener(new NativeListenerWrapper(1, ad -> show(activity, layoutRes, frame, ad)));
            builderClient.setAdListener(new AdListenerWrapper(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull AdError adError) {
                    // GONE also frees the space the frame took in its layout.
                    frame.setVisibility(View.GONE);
                }
            }));
            new AdLoader(activity, builderClient.build()).loadAd(new AdRequest(new RequestBuilder(25)));
        } catch (RemoteException e) {
            Logger.error("Failed to load native ad.", e);
            // A RemoteException while building the loader hides the frame just as a failed load
            // does.
            frame.setVisibility(View.GONE);
        }
    }

    private void show(Activity activity, int layoutRes, FrameLayout frame, NativeAd ad) {
        if (nativeAd != null) {
            // Destroying the previous ad before replacing the reference keeps at most one live ad
            // for each NativeUtils.
            nativeAd.destroy();
        }
        nativeAd = ad;
        // Inflating with the frame as parent but attach set to false gives the view the frame's
        // layout params; it is added only after its texts are filled. The layout must contain the
        // three text views looked up below.
        View adView = activity.getLayoutInflater().inflate(layoutRes, frame, false);
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(ad.getBody());
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(ad.getCallToAction());
        // Clearing the frame first leaves exactly one ad view in it.
        frame.removeAllViews();
        frame.addView(adView);
    }
}

package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.AdapterCreator;

/**
 * Stand-in for Google Mobile Ads' task that makes an ad loader builder for an ad unit id.
 */
public final class AdLoaderBuilderTask {
    public final String adUnitId;

    public AdLoaderBuilderTask(ClientApi clientApi, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object execute(Context context, boolean remote) {
        return new AdLoaderBuilderClient(adUnitId);
    }
}

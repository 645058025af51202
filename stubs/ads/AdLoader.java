package ads;

import android.content.Context;

import adclient.AdLoaderClient;

/**
 * Stand-in for Google Mobile Ads' native ad loader: hands each request to the loader it was built
 * with.
 */
public final class AdLoader {
    public final AdLoaderClient loader;

    public AdLoader(Context context, AdLoaderClient loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        loader.a(request);
    }
}

package com.google.android.gms.internal.ads;

import ads.NativeAd;

/**
 * Stand-in for Google Mobile Ads' native ad: its text comes from the ad unit id it was loaded for;
 * a.u() destroys it.
 */
public final class gn extends NativeAd {
    public final Remote a = new Remote();
    public final String adUnitId;

    public gn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getHeadline() {
        return "Ad " + adUnitId.substring(adUnitId.lastIndexOf('/') + 1);
    }

    @Override
    public String getBody() {
        return adUnitId;
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public void destroy() {
        a.u();
    }

    /** The ad's remote side. */
    public static final class Remote {
        public boolean destroyed;

        public void u() {
            destroyed = true;
        }
    }
}

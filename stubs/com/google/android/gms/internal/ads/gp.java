package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * Stand-in for a Google Mobile Ads remote listener proxy.
 */
public class gp extends aa implements hp {
    public gp(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.IListener");
    }
}

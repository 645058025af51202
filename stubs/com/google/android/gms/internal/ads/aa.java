package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for Google Play services' binder proxy: U() starts a call's data with the interface
 * token, G1() sends it to the remote binder under a code.
 */
public class aa {
    public final IBinder a;
    public final String b;

    public aa(IBinder remote, String descriptor) {
        this.a = remote;
        this.b = descriptor;
    }

    public final Parcel U() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(b);
        return data;
    }

    public final void G1(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}

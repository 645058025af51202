/*
 * Declares a Binder interface, as it extends android.os.IInterface; several of its methods take an
 * ObjectWrapper, an AdRequest, an ad unit id and an ol or mp listener, and the rest take a single
 * wrapper or flag, take nothing, or return a wrapped object, the adapter status or another
 * two-letter type.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

import client.AdRequest;
import client.AdSize;
import client.AdapterStatus;
import wrapper.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public interface ll extends IInterface {
    void B3(ObjectWrapper wrapper, mp listener, List list);

    void D();

    void D0(ObjectWrapper wrapper);

    tl E();

    boolean I();

    /**
     * J0 and w1 take the same parameter list: wrapper, AdSize, request, ad unit id, a second
     * string and an ol listener.
     */
    void J0(ObjectWrapper wrapper, AdSize size, AdRequest request, String adUnitId, String adMobAdRequestSerializationProducer, ol listener);

    boolean M();

    /**
     * R0 is the only method here taking an AdRequest with neither an ObjectWrapper nor a listener.
     */
    void R0(AdRequest request, String adUnitId);

    void R2(ObjectWrapper wrapper, AdRequest request, String adUnitId, ol listener);

    void S0(ObjectWrapper wrapper, AdRequest request, String adUnitId, ol listener);

    void T2(ObjectWrapper wrapper, AdRequest request, String adUnitId, String adMobAdRequestSerializationProducer, ol listener);

    /**
     * Z1 takes the T2 parameters plus an mg and an untyped ArrayList.
     */
    void Z1(ObjectWrapper wrapper, AdRequest request, String adUnitId, String adMobAdRequestSerializationProducer, ol listener, mg nativeAdOptions, ArrayList arrayList);

    ul a0();

    void c0();

    void c1();

    AdapterStatus f();

    void f3(ObjectWrapper wrapper);

    void i2(ObjectWrapper wrapper);

    rl j();

    wl k();

    ObjectWrapper l();

    vm m();

    vm o();

    void p1(ObjectWrapper wrapper, AdRequest request, mp listener, String adUnitId);

    void p3(ObjectWrapper wrapper, mj adValue, List list);

    void t0(ObjectWrapper wrapper);

    void u1();

    void v();

    void v1(boolean shouldShowImmersiveAds);

    void w1(ObjectWrapper wrapper, AdSize size, AdRequest request, String adUnitId, String adMobAdRequestSerializationProducer, ol listener);

    void w2(ObjectWrapper wrapper, AdRequest request, String adUnitId, ol listener);
}

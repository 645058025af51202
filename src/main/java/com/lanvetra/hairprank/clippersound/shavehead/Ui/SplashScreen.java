/*
 * Splash screen that initializes the mobile ads SDK, preloads an interstitial and a native ad when
 * AdUtils allows, and runs an 8-second progress animation meanwhile. onCreate wires up the views,
 * attaches ClickListener to the start button and passes animation updates and events to
 * SplashAnimationListener and SplashAnimatorListener. openNextScreen chooses the next activity
 * from a stored preference and finishes this one. onDestroy releases the native ad held by the
 * shared nativeUtils field.
 */
package com.lanvetra.hairprank.clippersound.shavehead.Ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.internal.ads.gn;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanvetra.hairprank.clippersound.shavehead.R;

import nativead.NativeUtils;

import clicks.ClickListener;
import app.animation.SplashAnimationListener;

import handlers.AdsInitializationListener;
import app.ui.listeners.SplashAnimatorListener;

import kotlin.jvm.internal.Intrinsics;

import listeners.ConsentHost;

import callbacks.AdLoadListener;

import storage.TinyDb;

import util.Logger;

import interstitial.InterstitialAd;

import util.AdUtils;

import ads.AdRequest;
import ads.MobileAds;
import ads.NativeAd;

import builders.RequestBuilder;

public final class SplashScreen extends ConsentHost {
    public static final int DEFAULT_ZERO = 0;

    public TinyDb tinyDb;

    public Button startButton;

    public NativeUtils nativeUtils;

    public TextView textLoading;

    public ProgressBar progressBar;

    public InterstitialAd interstitialAd;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdsInitializationListener initListener = new AdsInitializationListener();
        // SDK initialization is requested before any ad load below, and its completion is reported
        // to AdsInitializationListener.
        MobileAds.getInstance().initialize(this, initListener);

        // Hides the status bar on this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activty);

        this.tinyDb = new TinyDb(this);
        // Kept as a local rather than a field, because only the native ad load below uses it.
        FrameLayout frameLayout = findViewById(R.id.splash_native);
        // Created before the canLoadAds check, so onDestroy can reach it even when no ad was
        // requested.
        nativeUtils = new NativeUtils(13);

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(this@SplashScreen)");

        if (AdUtils.canLoadAds(this)) {
            TinyDb tinyDb1 = this.tinyDb;
            if (tinyDb1 != null) {
                Log.d("adsss", "loadAd: " + tinyDb1.getInterstitialId());

                RequestBuilder requestBuilder = new RequestBuilder(25);
                AdRequest adRequest = new AdRequest(requestBuilder);

                TinyDb tinyDb2 = this.tinyDb;
                if (tinyDb2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                    throw null;
                }

                // Tag 5 selects the splash behaviour of AdLoadListener, whereas the settings
                // screen uses tag 4.
                InterstitialAd.load(this, tinyDb2.getInterstitialId(), adRequest, new AdLoadListener(this, 5));

                TinyDb tinyDb3 = this.tinyDb;
                if (tinyDb3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                    throw null;
                }
                Log.d("adsss", "native: " + tinyDb3.getNativeId());

                NativeUtils nativeUtils = this.nativeUtils;
                Intrinsics.checkNotNull(nativeUtils);

                TinyDb tinyDb4 = this.tinyDb;
                if (tinyDb4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                    throw null;
                }
                // Uses the splash-specific native layout and the variant string "splash", with the
                // native id stored in TinyDb.
                nativeUtils.loadNativeAd(this, R.layout.native_ad_large_splash, frameLayout, tinyDb4.getNativeId(), "splash");

                AdUtils.onAdsRequested(this);
            } else {

                Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                throw null;
            }

        }

        View startButtonView = findViewById(R.id.start_button);
        Intrinsics.checkNotNullExpressionValue(startButtonView, "findViewById(R.id.start_button)");
        this.startButton = (Button) startButtonView;

        View findViewById2 = findViewById(R.id.text_loading);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.text_loading)");
        this.textLoading = (TextView) findViewById2;

        View findViewById3 = findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.progressBar)");
        this.progressBar = (ProgressBar) findViewById3;

        Button button = this.startButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startButton");
            throw null;
        }
        // The start button's click handling is delegated to ClickListener, selected by tag 4.
        button.setOnClickListener(new ClickListener(4, this));

        ProgressBar bar = this.progressBar;
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        // Animates from 0 to the progress bar's max over 8000 ms. For example, with a max of 100,
        // each step takes about 80 ms.
        ValueAnimator ofInt = ValueAnimator.ofInt(0, bar.getMax());
        if (ofInt != null) {
            ofInt.setDuration(8000);
        }

        // Both listeners are added before start() so that the first update and the end event are
        // not missed.
        ofInt.addUpdateListener(new SplashAnimationListener(1, this));
        ofInt.addListener(new SplashAnimatorListener(this));
        ofInt.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running without a NativeUtils, and the nativeAd check covers
        // the case where no native ad has been stored.
        NativeUtils nativeUtils = this.nativeUtils;
        if (nativeUtils != null) {
            // Releases the loaded native ad, if any.
            NativeAd nativeAd = nativeUtils.nativeAd;
            if (nativeAd != null) {
                gn nativeAdImpl = (gn) nativeAd;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    nativeAdImpl.a.u();
                } catch (RemoteException e) {
                    Logger.error("", e);
                }
            }
        }
    }

    /**
     * The preference defaults to true, so the agreement screen opens until false has been stored,
     * and the home screen opens after that. finish() removes the splash from the back stack, so
     * Back does not return here.
     */
    public final void openNextScreen() {
        startActivity(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("showCalllAgreement", true) ? new Intent(this, AgreementActivity.class) : new Intent(this, HomeActivity.class));
        finish();
    }
}

/*
 * Drives the home screen's three image buttons, start, machines and settings, through one onClick
 * that dispatches by view id. Start shows the held interstitial with a HomeInterstitialCallback if
 * interstitialAd is set, and otherwise opens MainActivity directly. This file never assigns
 * interstitialAd. When ads are allowed, onCreate loads a large native ad into ad_frame, starts an
 * interstitial request through loadInterstitialAd, and builds a second native loader through the
 * ads client. Pressing back opens a non-cancelable exit dialog instead of closing the screen.
 */
package com.lanvetra.hairprank.clippersound.shavehead.Ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import adlisteners.NativeAdListener;

import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.NativeListenerWrapper;
import com.lanvetra.hairprank.clippersound.shavehead.MainActivity;
import com.lanvetra.hairprank.clippersound.shavehead.R;

import listeners.ConsentHost;

import callbacks.AdLoadListener;

import app.ui.listeners.HomeInterstitialCallback;

import adevents.AdListenerAdapter;

import kotlin.jvm.internal.Intrinsics;
import util.AdUtils;

import adclient.AdListenerWrapper;
import adclient.AdLoaderBuilderClient;
import adclient.AdLoaderBuilderTask;
import adclient.ClientApi;
import adclient.ClientApiRegistry;
import adclient.NoopAdLoader;
import adclient.NoopAdLoaderBuilder;

import util.Logger;

import nativead.NativeUtils;

import interstitial.InterstitialAd;

import builders.RequestBuilder;

import ads.AdLoader;
import ads.AdRequest;

import app.ui.listeners.HomeClickListener;
import app.ui.listeners.DialogDismissListener;

import storage.TinyDb;

/**
 * Implementing OnClickListener lets the single onClick below serve all three buttons registered in
 * onCreate.
 */
public final class HomeActivity extends ConsentHost implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    public InterstitialAd interstitialAd;
    public FrameLayout adFrame;
    public NativeUtils nativeUtils;
    public TinyDb tinnyDb;
    public ImageView startButton, machinesButton, settingsButton;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A null view yields a null viewId, which matches no branch, so the method returns without
        // navigating.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        int startId = R.id.btn_start;
        if (viewId != null && viewId.intValue() == startId) {
            // The callback is attached before show so it is in place for the ad's events. This
            // branch starts no activity itself; the callback is given this activity.
            if (this.interstitialAd != null) {
                this.interstitialAd.setCallback(new HomeInterstitialCallback(this));
                if (this.interstitialAd != null) {
                    this.interstitialAd.show(this);
                    return;
                }
                return;
            }
            // Reached only when no interstitial is held, so the user is not blocked waiting for an
            // ad.
            startActivity(new Intent(this, MainActivity.class));
            return;
        }
        // Machine opens SelectMachineActivity and settings opens SettingsActivity. Any other id
        // returns before startActivity, so intent is never null there.
        Intent intent = null;
        int machineId = R.id.btn_machine;
        if (viewId != null && viewId.intValue() == machineId) {
            intent = new Intent(this, SelectMachineActivity.class);
        } else {
            int settingId = R.id.btn_setting;
            if (viewId == null || viewId.intValue() != settingId) {
                return;
            }
            intent = new Intent(this, SettingsActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        // Each lookup is checked with a message naming the id, so a missing view fails here rather
        // than at the cast or at first use.
        View startView = findViewById(R.id.btn_start);
        Intrinsics.checkNotNullExpressionValue(startView, "findViewById(R.id.btn_start)");
        this.startButton = (ImageView) startView;
        View machineView = findViewById(R.id.btn_machine);
        Intrinsics.checkNotNullExpressionValue(machineView, "findViewById(R.id.btn_machine)");
        this.machinesButton = (ImageView) machineView;
        View settingView = findViewById(R.id.btn_setting);
        Intrinsics.checkNotNullExpressionValue(settingView, "findViewById(R.id.btn_setting)");
        this.settingsButton = (ImageView) settingView;
        // These checks name the property in the exception; after the assignments above they always
        // pass.
        ImageView start = this.startButton;
        if (start == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startBtn");
            throw null;
        }
        start.setOnClickListener(this);
        ImageView machines = this.machinesButton;
        if (machines == null) {
            Intrinsics.throwUninitializedPropertyAccessException("machinesBtn");
            throw null;
        }
        machines.setOnClickListener(this);
        ImageView settings = this.settingsButton;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsBtn");
            throw null;
        }
        settings.setOnClickListener(this);
        // Created after the buttons but before any code that reads the ad unit ids.
        this.tinnyDb = new TinyDb(this);
        View frameView = findViewById(R.id.ad_frame);

        Intrinsics.checkNotNullExpressionValue(frameView, "findViewById(R.id.ad_frame)");
        this.adFrame = (FrameLayout) frameView;
        this.nativeUtils = new NativeUtils(13);
        StringBuilder sb = new StringBuilder();
        sb.append("native: ");
        TinyDb db = this.tinnyDb;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tinnyDb");
            throw null;
        }
        sb.append(db.getNativeId());
        String nativeLog = sb.toString();
        String tag = "adsss";
        // The native id is logged even when ads are not allowed to load.
        Log.d(tag, nativeLog);
        // All ad work is gated here; onAdsRequested runs only after every request in this block
        // has been started.
        if (AdUtils.canLoadAds(this)) {
            NativeUtils utils = this.nativeUtils;
            if (utils == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nativeUtils");
                throw null;
            }
            FrameLayout frameLayout = this.adFrame;
            if (frameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("framelayout");
                throw null;
            }
            TinyDb nativeDb = this.tinnyDb;
            if (nativeDb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tinnyDb");
                throw null;
            }
            // Fills ad_frame with the native_ad_large layout, passing the label "large".
            utils.loadNativeAd(this, R.layout.native_ad_large, frameLayout, nativeDb.getNativeId(), "large");
            loadInterstitialAd();
            NativeUtils loaderUtils = this.nativeUtils;
            if (loaderUtils == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nativeUtils");
                throw null;
            }
            TinyDb loaderDb = this.tinnyDb;
            if (loaderDb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tinnyDb");
                throw null;
            }
            // The same native id from tinnyDb is used for a second, separate native request.
            String nativeId = loaderDb.getNativeId();
            // Builds a native ad loader directly through the ads client
            ClientApi clientApi = ClientApiRegistry.instance.clientApi;
            AdapterCreator adapterCreator = new AdapterCreator();
            clientApi.getClass();
            // The task is run with this context and its result is cast to AdLoaderBuilderClient,
            // which is then given its listeners before build is called.
            AdLoaderBuilderClient builderClient = (AdLoaderBuilderClient) new AdLoaderBuilderTask(clientApi, this, nativeId, adapterCreator).execute(this, false);
            // The listener is given the same nativeUtils instance used for the first native ad,
            // together with this activity.
            NativeAdListener action = new NativeAdListener(loaderUtils, this);
            // Each client call can throw RemoteException. Listener failures are only logged, so
            // the loader is still built, just without that listener.
            try {
                builderClient.addNativeAdListener(new NativeListenerWrapper(1, action));
            } catch (RemoteException e) {
                Logger.error("Failed to add google native ad listener", e);
            }
            AdListenerAdapter adListener = new AdListenerAdapter(0);
            try {
                builderClient.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e2) {
                Logger.error("Failed to set AdListener.", e2);
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(this, builderClient.build());
            } catch (RemoteException e3) {
                Logger.warn("Failed to build AdLoader.", e3);
                adLoader = new AdLoader(this, new NoopAdLoader(new NoopAdLoaderBuilder()));
            }
            adLoader.loadAd(new AdRequest(new RequestBuilder(25)));
            AdUtils.onAdsRequested(this);
        }
    }

    /**
     * Logs the interstitial id and requests an interstitial with it; results go to AdLoadListener.
     * It needs tinnyDb already set by onCreate; if it is not, it throws
     * UninitializedPropertyAccessException.
     */
    public final void loadInterstitialAd() {
        StringBuilder sb = new StringBuilder();
        sb.append("loadAd: ");
        TinyDb db = this.tinnyDb;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tinnyDb");
            throw null;
        }
        sb.append(db.getInterstitialId());
        Log.d("adsss", sb.toString());
        AdRequest request = new AdRequest(new RequestBuilder(25));
        TinyDb loadDb = this.tinnyDb;
        if (loadDb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tinnyDb");
            throw null;
        }
        InterstitialAd.load(this, loadDb.getInterstitialId(), request, new AdLoadListener(this, 2));
    }

    /**
     * super is not called, so back never finishes the activity directly; it only shows the exit
     * dialog.
     */
    @Override
    public final void onBackPressed() {
        Dialog dialog = new Dialog(this);
        // Removes the dialog's title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the dialog layout's own drawing visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setContentView(R.layout.exit_dialog_layout);
        // Non-cancelable, so neither the back key nor a tap outside closes it; only the views
        // wired below do.
        dialog.setCancelable(false);
        View yesView = dialog.findViewById(R.id.tv_yes);
        Intrinsics.checkNotNullExpressionValue(yesView, "dialog.findViewById(R.id.tv_yes)");
        TextView yesText = (TextView) yesView;
        View noView = dialog.findViewById(R.id.tv_no);
        Intrinsics.checkNotNullExpressionValue(noView, "dialog.findViewById(R.id.tv_no)");
        TextView noText = (TextView) noView;
        View rateView = dialog.findViewById(R.id.tvRate);
        Intrinsics.checkNotNullExpressionValue(rateView, "dialog.findViewById(R.id.tvRate)");
        ((TextView) rateView).setOnClickListener(new HomeClickListener(this, 0));
        // Rate and yes share HomeClickListener with different indices, while no and the close icon
        // share DialogDismissListener, which is given the dialog itself.
        yesText.setOnClickListener(new HomeClickListener(this, 1));
        noText.setOnClickListener(new DialogDismissListener(dialog, 0));
        View closeView = dialog.findViewById(R.id.iv_close_dialog);
        Intrinsics.checkNotNullExpressionValue(closeView, "dialog.findViewById(R.id.iv_close_dialog)");
        ((ImageView) closeView).setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.show();
    }
}

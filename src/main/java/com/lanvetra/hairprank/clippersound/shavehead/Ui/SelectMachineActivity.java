/*
 * Shows the skin drawables in a ViewPager so the user can page through them and pick one. onCreate
 * looks up the views, and when ads may load it places a small native ad in ad_frame and requests
 * an interstitial. It then attaches a SkinPagerAdapter built from skinDrawables to the pager. The
 * use button and the two arrows all get MachineSelectListener instances with indices 0, 1 and 2.
 * Each listener and the adapter receive this activity. This file never assigns interstitialAd.
 */
package com.lanvetra.hairprank.clippersound.shavehead.Ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.lanvetra.hairprank.clippersound.shavehead.R;

import listeners.ConsentHost;

import callbacks.AdLoadListener;

import adapters.SkinPagerAdapter;

import app.ui.listeners.MachineSelectListener;

import kotlin.jvm.internal.Intrinsics;
import util.AdUtils;

import storage.TinyDb;

import nativead.NativeUtils;

import interstitial.InterstitialAd;

import builders.RequestBuilder;

import ads.AdRequest;

/**
 * Fields stay null until onCreate assigns them.
 */
public final class SelectMachineActivity extends ConsentHost {
    public static final int DEFAULT_STATE = 0;
    public FrameLayout adFrame;
    public InterstitialAd interstitialAd;
    public RelativeLayout leftArrow;
    public NativeUtils nativeUtils;
    public Button useButton;
    public SkinPagerAdapter pagerAdapter;
    public RelativeLayout rightArrow;
    public TinyDb tinnyDb;
    public ViewPager viewPager;
    /**
     * Four drawable ids in page order; the pager adapter is built from this array, so its length
     * and order set what is passed to SkinPagerAdapter.
     */
    public final int[] skinDrawables = {R.drawable.skin_1, R.drawable.skin_2, R.drawable.skin_3, R.drawable.skin_4};

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_machine);
        // tinnyDb is created first because the ad block reads both unit ids from it.
        this.tinnyDb = new TinyDb(this);
        View useView = findViewById(R.id.btn_use_this);
        Intrinsics.checkNotNullExpressionValue(useView, "findViewById(R.id.btn_use_this)");
        this.useButton = (Button) useView;
        // Unlike the other lookups, view_pager is not checked here; it is checked only just before
        // setAdapter.
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        View frameView = findViewById(R.id.ad_frame);
        Intrinsics.checkNotNullExpressionValue(frameView, "findViewById(R.id.ad_frame)");
        this.adFrame = (FrameLayout) frameView;
        View leftView = findViewById(R.id.iv_left);
        Intrinsics.checkNotNullExpressionValue(leftView, "findViewById(R.id.iv_left)");
        this.leftArrow = (RelativeLayout) leftView;
        View rightView = findViewById(R.id.iv_right);
        Intrinsics.checkNotNullExpressionValue(rightView, "findViewById(R.id.iv_right)");
        this.rightArrow = (RelativeLayout) rightView;
        // NativeUtils is created whether or not ads are allowed, so the field is never null after
        // onCreate.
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
        Log.d(tag, nativeLog);
        // When ads are not allowed, the whole block is skipped, but the pager and click listeners
        // below are still wired.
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
            // Uses the unified_native_ad_small layout and the label "small" for the ad_frame slot.
            utils.loadNativeAd(this, R.layout.unified_native_ad_small, frameLayout, nativeDb.getNativeId(), "small");
            StringBuilder loadLog = new StringBuilder();
            loadLog.append("loadAd: ");
            TinyDb logDb = this.tinnyDb;
            if (logDb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tinnyDb");
                throw null;
            }
            loadLog.append(logDb.getInterstitialId());
            Log.d(tag, loadLog.toString());
            AdRequest request = new AdRequest(new RequestBuilder(25));
            TinyDb loadDb = this.tinnyDb;
            // Since the null case throws, onAdsRequested runs only after the interstitial load has
            // been started.
            if (loadDb != null) {
                InterstitialAd.load(this, loadDb.getInterstitialId(), request, new AdLoadListener(this, 3));
                AdUtils.onAdsRequested(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tinnyDb");
                throw null;
            }
        }
        // The adapter receives this activity and the skinDrawables array.
        this.pagerAdapter = new SkinPagerAdapter(this, this.skinDrawables);
        ViewPager viewPager = this.viewPager;
        // Throws if the layout has no view_pager, before any listener is attached.
        Intrinsics.checkNotNull(viewPager);
        viewPager.setAdapter(this.pagerAdapter);
        // All three controls use MachineSelectListener, told apart by index: 0 for the use button,
        // 1 for the left arrow and 2 for the right arrow.
        Button button = this.useButton;
        if (button != null) {
            button.setOnClickListener(new MachineSelectListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("useBtn");
            throw null;
        }
        RelativeLayout relativeLayout = this.leftArrow;
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(new MachineSelectListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("leftArrow");
            throw null;
        }
        RelativeLayout rightLayout = this.rightArrow;
        if (rightLayout != null) {
            rightLayout.setOnClickListener(new MachineSelectListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rightArrow");
            throw null;
        }
    }
}

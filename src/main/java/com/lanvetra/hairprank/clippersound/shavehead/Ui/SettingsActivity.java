/*
 * Settings screen that binds two switches, two tappable rows and a toolbar, and keeps the switch
 * states in TinyDb under the keys "sensor" and "vibration". onCreate has to run first: it finds
 * every view, creates the TinyDb, starts native and interstitial ad loads when AdUtils allows, and
 * registers this activity as both switches' checked-change listener. onResume then reads both
 * stored flags and turns on the matching switch. Each later toggle reaches onCheckedChanged, which
 * writes the new state back under the same key, so the switches and the store stay in step through
 * the one shared tinyDb field. Taps on the two rows and the toolbar's navigation icon go to
 * SettingsClickListener instances that differ only by tag.
 */
package com.lanvetra.hairprank.clippersound.shavehead.Ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.lanvetra.hairprank.clippersound.shavehead.R;

import nativead.NativeUtils;

import handlers.SettingsClickListener;

import kotlin.jvm.internal.Intrinsics;

import callbacks.AdLoadListener;

import storage.TinyDb;

import interstitial.InterstitialAd;

import util.AdUtils;

import ads.AdRequest;

import builders.RequestBuilder;

/**
 * The activity itself is the checked-change listener for both switches, so onCheckedChanged tells
 * them apart by view id.
 */
public final class SettingsActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    public static final int DEFAULT_ZERO = 0;

    public NativeUtils nativeUtils;

    public FrameLayout frameLayout;

    /**
     * Holds the ad unit ids and the two switch flags, and is created in onCreate. Every later read
     * guards against null and throws UninitializedPropertyAccessException if onCreate has not set
     * it.
     */
    public TinyDb tinyDb;

    public SwitchCompat sensorSwitch;

    public SwitchCompat vibrationSwitch;

    public RelativeLayout shareNow;

    public RelativeLayout rateUs;

    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null and the
        // not-null checks fail.
        setContentView(R.layout.activity_settings);

        View sensorView = findViewById(R.id.sw_sensor);
        // Fails at once with the quoted expression as its message if the layout lacks this id,
        // instead of failing later at the cast or first use.
        Intrinsics.checkNotNullExpressionValue(sensorView, "findViewById(R.id.sw_sensor)");
        this.sensorSwitch = (SwitchCompat) sensorView;

        View vibrationView = findViewById(R.id.sw_vibration);
        Intrinsics.checkNotNullExpressionValue(vibrationView, "findViewById(R.id.sw_vibration)");
        this.vibrationSwitch = (SwitchCompat) vibrationView;

        View shareView = findViewById(R.id.rl_share);
        Intrinsics.checkNotNullExpressionValue(shareView, "findViewById(R.id.rl_share)");
        this.shareNow = (RelativeLayout) shareView;

        View rateView = findViewById(R.id.rl_rate_us);
        Intrinsics.checkNotNullExpressionValue(rateView, "findViewById(R.id.rl_rate_us)");
        this.rateUs = (RelativeLayout) rateView;

        View toolbarView = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(R.id.toolbar)");
        Toolbar toolbar1 = (Toolbar) toolbarView;
        this.toolbar = toolbar1;
        // setSupportActionBar has to come first, because getSupportActionBar returns null until a
        // toolbar is installed. The up arrow it enables is handled by the navigation listener set
        // at the end of onCreate.
        setSupportActionBar(toolbar1);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        this.tinyDb = new TinyDb(this);

        View adFrameView = findViewById(R.id.ad_frame);
        Intrinsics.checkNotNullExpressionValue(adFrameView, "findViewById(R.id.ad_frame)");
        this.frameLayout = (FrameLayout) adFrameView;

        this.nativeUtils = new NativeUtils(13);

        TinyDb tinyDb = this.tinyDb;
        if (tinyDb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tinnyDb");
            throw null;
        }
        Log.d("adsss", "native: " + tinyDb.getNativeId());

        // Both ad loads and the onAdsRequested call happen only when AdUtils.canLoadAds returns
        // true; otherwise ad_frame is left as the layout defines it.
        if (AdUtils.canLoadAds(this)) {
            NativeUtils nativeUtils = this.nativeUtils;
            if (nativeUtils == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nativeUtils");
                throw null;
            }

            FrameLayout frameLayout = this.frameLayout;
            if (frameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("framelayout");
                throw null;
            }

            TinyDb tinyDb1 = this.tinyDb;
            if (tinyDb1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tinnyDb");
                throw null;
            }

            // Inflates the native_ad_large layout into ad_frame, using the native id stored in
            // TinyDb and the variant string "large".
            nativeUtils.loadNativeAd(this, R.layout.native_ad_large, frameLayout, tinyDb1.getNativeId(), "large");

            TinyDb tinyDb2 = this.tinyDb;
            if (tinyDb2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tinnyDb");
                throw null;
            }
            Log.d("adsss", "loadAd: " + tinyDb2.getInterstitialId());

            RequestBuilder requestBuilder = new RequestBuilder(25);
            AdRequest adRequest = new AdRequest(requestBuilder);

            TinyDb tinyDb3 = this.tinyDb;
            if (tinyDb3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tinnyDb");
                throw null;
            }

            // The interstitial load result goes to AdLoadListener with tag 4; the tag
            // selects its behaviour for this screen.
            InterstitialAd.load(this, tinyDb3.getInterstitialId(), adRequest, new AdLoadListener(this, 4));

            AdUtils.onAdsRequested(this);
        }

        // Both switches get the same listener, and it must be attached before onResume so that
        // stored values and later toggles are both routed through onCheckedChanged.
        SwitchCompat switchCompat = this.sensorSwitch;
        if (switchCompat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sensorSwitch");
            throw null;
        }
        switchCompat.setOnCheckedChangeListener(this);

        SwitchCompat switchCompat1 = this.vibrationSwitch;
        if (switchCompat1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vibrationSwitch");
            throw null;
        }
        switchCompat1.setOnCheckedChangeListener(this);

        RelativeLayout relativeLayout = this.shareNow;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareNow");
            throw null;
        }
        // Tags 0, 1 and 2 separate the share row, the rate row and the toolbar navigation icon,
        // all handled by the one SettingsClickListener type.
        relativeLayout.setOnClickListener(new SettingsClickListener(this, 0));

        RelativeLayout relativeLayout1 = this.rateUs;
        if (relativeLayout1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rateUs");
            throw null;
        }
        relativeLayout1.setOnClickListener(new SettingsClickListener(this, 1));

        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 != null) {
            toolbar2.setNavigationOnClickListener(new SettingsClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        String str;
        super.onResume();

        TinyDb tinyDb = this.tinyDb;
        if (tinyDb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tinnyDb");
            throw null;
        }

        // getValue must return a non-null Boolean for this key; null fails the check.
        Boolean obj = tinyDb.getValue("sensor");
        Intrinsics.checkNotNullExpressionValue(obj, "tinnyDb.getValue(MyConstants.IS_SENSOR)");
        // Only a stored true changes the UI; a stored false leaves the switch in its current
        // state. setChecked(true) on an unchecked switch fires onCheckedChanged, which writes true
        // back under "sensor", so the stored value is unchanged.
        if (obj) {
            Log.d("TAG", "onResume: sensor true");
            SwitchCompat switchCompat = this.sensorSwitch;
            if (switchCompat == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sensorSwitch");
                throw null;
            }
            switchCompat.setChecked(true);
        } else {
            Log.d("TAG", "onResume: sensor false");
        }

        TinyDb tinyDb1 = this.tinyDb;
        if (tinyDb1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tinnyDb");
            throw null;
        }

        Boolean obj2 = tinyDb1.getValue("vibration");
        Intrinsics.checkNotNullExpressionValue(obj2, "tinnyDb.getValue(MyConstants.IS_VIBRATION)");
        // The log text is picked per branch and printed once at the end; the switch is only ever
        // turned on here, never off.
        if (obj2) {
            SwitchCompat switchCompat1 = this.vibrationSwitch;
            if (switchCompat1 != null) {
                switchCompat1.setChecked(true);
                str = "onResume: vib true";
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vibrationSwitch");
                throw null;
            }
        } else {
            str = "onResume: vib false";
        }

        Log.d("TAG", str);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // A null buttonView gives a null id, which matches neither switch and falls through to the
        // early return.
        Integer valueOf = buttonView != null ? Integer.valueOf(buttonView.getId()) : null;
        if (valueOf != null && valueOf == R.id.sw_vibration) {
            TinyDb tinyDb = this.tinyDb;
            if (tinyDb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tinnyDb");
                throw null;
            }
            tinyDb.setValue("vibration", isChecked);
            return;
        }

        // Ids other than the two switches are ignored, so nothing is stored for them.
        if (valueOf == null || valueOf != R.id.sw_sensor) {

            return;
        }


        TinyDb tinyDb2 = this.tinyDb;
        if (tinyDb2 != null) {
            tinyDb2.setValue("sensor", isChecked);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tinnyDb");
            throw null;
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Static entry point that lets code holding the activity trigger back navigation; a null
     * argument fails the parameter check before onBackPressed is called.
     */
    public static void invokeBackPressed(SettingsActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

}

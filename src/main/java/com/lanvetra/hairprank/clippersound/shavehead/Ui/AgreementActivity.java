/*
 * Builds the terms-agreement screen. On creation it inflates the layout and, when
 * AdUtils.canLoadAds allows, requests an interstitial and a large native ad for the terms_native
 * frame. It then turns the tail of the tick_the_box text into a tappable privacy span and wires
 * the checkbox and agree button. Both listeners receive this activity.
 */
package com.lanvetra.hairprank.clippersound.shavehead.Ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvetra.hairprank.clippersound.shavehead.R;

import listeners.ConsentHost;

import callbacks.AdLoadListener;

import clicks.ClickListener;

import app.ui.listeners.PrivacyLinkSpan;

import toggles.AgreementCheckListener;

import ads.AdRequest;

import kotlin.jvm.internal.Intrinsics;
import util.AdUtils;

import storage.TinyDb;

import nativead.NativeUtils;

import interstitial.InterstitialAd;

import builders.RequestBuilder;

/**
 * Every field stays null until onCreate assigns it.
 */
public final class AgreementActivity extends ConsentHost {
    public static final int DEFAULT_STATE = 0;
    public CheckBox agreedCheckbox;
    public Button agreeButton;
    public NativeUtils nativeUtils;
    public TextView privacyText;
    public TinyDb tinnyDb;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.terms_activty);
        // tinnyDb is created before the ad block because both loads read their unit ids from it.
        this.tinnyDb = new TinyDb(this);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.terms_native);
        this.nativeUtils = new NativeUtils(13);
        // When canLoadAds is false, no ad is requested and onAdsRequested is skipped, but the
        // checkbox, text and button below are still set up.
        if (AdUtils.canLoadAds(this)) {
            Log.d("adsss", "loadAd: " + this.tinnyDb.getInterstitialId());
            InterstitialAd.load(this, this.tinnyDb.getInterstitialId(), new AdRequest(new RequestBuilder(25)), new AdLoadListener(this, 1));
            Log.d("adsss", "native: " + this.tinnyDb.getNativeId());
            NativeUtils utils = this.nativeUtils;
            Intrinsics.checkNotNull(utils);
            // The native ad is inflated from native_ad_large into the terms_native frame and
            // passed the label "splash".
            utils.loadNativeAd(this, R.layout.native_ad_large, frameLayout, this.tinnyDb.getNativeId(), "splash");
            // Reached only after both the interstitial and the native load have been started.
            AdUtils.onAdsRequested(this);
        }
        this.agreedCheckbox = (CheckBox) findViewById(R.id.agreedChkbox);
        this.agreeButton = (Button) findViewById(R.id.agreeBtn);
        this.privacyText = (TextView) findViewById(R.id.privacyTv);
        // The span range below runs from length minus 14 to length, so this string needs at least
        // 14 characters or setSpan gets a negative start and throws. For example, a 60-character
        // text links characters 46 to 59.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.tick_the_box));
        // The last 14 characters of the text form the privacy link
        spannableString.setSpan(new PrivacyLinkSpan(this), spannableString.length() - 14, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView textView = this.privacyText;
        Intrinsics.checkNotNull(textView);
        textView.setText(spannableString);
        TextView linkView = this.privacyText;
        Intrinsics.checkNotNull(linkView);
        // LinkMovementMethod routes taps in the text to its clickable spans, which is what lets
        // the privacy span react to a touch.
        linkView.setMovementMethod(LinkMovementMethod.getInstance());
        TextView highlightView = this.privacyText;
        Intrinsics.checkNotNull(highlightView);
        // An opaque white highlight, so a tapped link gets no visible tint on a
        // white background.
        highlightView.setHighlightColor(Color.WHITE);
        CheckBox checkBox = this.agreedCheckbox;
        // The checkbox and button are checked for null here rather than through Intrinsics, so a
        // layout without them skips wiring the listeners instead of failing.
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(new AgreementCheckListener(this, 1));
        }
        View view = this.agreeButton;
        if (view != null) {
            view.setOnClickListener(new ClickListener(3, this));
        }
    }

    /**
     * Only delegates to the superclass; this class releases no ad objects itself.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}

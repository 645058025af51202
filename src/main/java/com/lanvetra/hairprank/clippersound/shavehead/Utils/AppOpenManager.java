/*
 * Counts the app's activities that are started and not yet stopped, through lifecycle callbacks it
 * registers on itself when constructed. When that count goes from 0 to 1 and an ad is held, the ad
 * is shown on the starting activity, the field is cleared, and a new load begins. A load is
 * skipped without a connected network. A successful load only fills appOpenAd, so the ad waits for
 * the next return to the foreground.
 */
package com.lanvetra.hairprank.clippersound.shavehead.Utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lanvetra.hairprank.clippersound.shavehead.R;

import ads.AdError;
import ads.AdRequest;

import appopen.AppOpenAd;

import builders.RequestBuilder;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

import util.AdUtils;

/**
 * Shows an app-open ad when the app comes back to the foreground: an activity starts while none of
 * the app's activities was started. Then the next ad is loaded.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public final Context context;
    public InterstitialAd appOpenAd;
    public int startedActivities;

    public AppOpenManager(Context context, Application application) {
        this.context = context;
        // Registration comes before the first load, so the count starts at zero and the first
        // start of the app can already show a held ad.
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        if (!AdUtils.canLoadAds(context)) {
            return;
        }
        // Each successful load overwrites appOpenAd; a failure leaves the held ad as it was.
        AppOpenAd.load(context, context.getString(R.string.app_open_id), new AdRequest(new RequestBuilder(25)), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                Log.d("adsss", "app open ad failed to load: " + adError);
            }
        });
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Post-increment compares the old count. Moving between two of the app's activities starts
        // the new one before the old one stops, so the count goes 1, 2, 1 and no ad shows; after
        // all are stopped, the next start sees 0.
        if (startedActivities++ == 0 && appOpenAd != null) {
            InterstitialAd ad = appOpenAd;
            // The field is cleared before show, so the same ad is never shown twice.
            appOpenAd = null;
            ad.show(activity);
            loadAd();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}

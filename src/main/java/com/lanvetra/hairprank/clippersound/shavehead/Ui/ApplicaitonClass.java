/*
 * Runs process-wide setup when the application starts: it registers an AppLifecycleListener for
 * every activity, calls Configurator.configure and Initializer.initialize, obtains
 * FirebaseAnalytics, then creates an AppOpenManager without keeping a reference.
 */
package com.lanvetra.hairprank.clippersound.shavehead.Ui;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanvetra.hairprank.clippersound.shavehead.Utils.AppOpenManager;

import startup.Initializer;

import app.ui.listeners.AppLifecycleListener;

import config.Configurator;

public final class ApplicaitonClass extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new AppLifecycleListener(this));
        Configurator.configure(this);
        Initializer.initialize();
        FirebaseAnalytics.getInstance(this);
        new AppOpenManager(this, this);
    }
}

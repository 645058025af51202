package app.ui.listeners;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.MobileAds;

import com.lanvetra.hairprank.clippersound.shavehead.Ui.ApplicaitonClass;

import g4.k_2;

import java.util.concurrent.Executor;

import l0.n1_2;

import listeners.ConsentHost;

import p1.l_2;

import t4.u0_2;

/**
 * Starts a consent information update whenever an activity that is a ConsentHost is created; other
 * activities are ignored.
 */
public class AppLifecycleListener implements Application.ActivityLifecycleCallbacks {

    public final ApplicaitonClass application;

    public AppLifecycleListener(ApplicaitonClass application) {
        this.application = application;
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity instanceof ConsentHost) {
            final ConsentHost consentHost = (ConsentHost) activity;
            k_2 debugSettingsBuilder = new k_2(consentHost);
            // The builder's d field is set to 1 before building the debug settings passed into the
            // request parameters.
            debugSettingsBuilder.d = 1;
            d0.g_2 debugSettings = debugSettingsBuilder.a();
            x5.b_2 paramsBuilder = new x5.b_2();
            paramsBuilder.c = debugSettings;
            paramsBuilder.a = false;
            x5.b_2 params = new x5.b_2(paramsBuilder);
            u0_2 information = (u0_2) t4.c_2.a(consentHost).h.c();
            // The host keeps this instance so the status check below and later code read the same
            // object.
            consentHost.consentInformation = information;
            g6.d_2 onUpdateSuccess = new g6.d_2(13, consentHost);
            f6.i_2 onUpdateFailure = new f6.i_2(27);
            // Marks a consent update as requested, then runs it on the requester's executor.
            synchronized (information.c) {
                // The flag is set under the lock on information.c so other threads see it
                // consistently.
                information.d = true;
            }
            l_2 requester = information.b;
            ((Executor) requester.u).execute(new n1_2(requester, consentHost, params, onUpdateSuccess, onUpdateFailure));
            u0_2 consentInformation = consentHost.consentInformation;
            // Reads the status right away, before the queued update runs, so this only reflects
            // state already available.
            if (consentInformation.a()) {
                consentHost.consentChecked.getAndSet(true);
            }
            // Runs after the consent request is queued, for every ConsentHost creation.
            MobileAds.getInstance().initialize(this.application, null);
        }
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    public void onActivityPaused(@NonNull Activity activity) {
    }

    public void onActivityResumed(@NonNull Activity activity) {
    }

    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    public void onActivityStarted(@NonNull Activity activity) {
    }

    public void onActivityStopped(@NonNull Activity activity) {
    }
}

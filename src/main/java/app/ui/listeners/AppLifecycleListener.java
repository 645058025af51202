/*
 * Hooks activity creation to start a consent update and ad SDK setup for each activity that is a
 * ConsentHost; other activities and all other lifecycle events are ignored. For such an activity
 * it builds request parameters with debug settings and stores the host's ConsentInformation on the
 * host. It then marks an update as requested and submits a ConsentUpdateRequest, with success and
 * failure callbacks, to the requester's executor. Finally it reads the host's consent state and
 * initializes MobileAds with the application.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.MobileAds;

import callbacks.ConsentUpdateFailureListener;
import callbacks.ReadyCallback;

import com.lanvetra.hairprank.clippersound.shavehead.Ui.ApplicaitonClass;

import consent.ConsentDebugSettings;
import consent.ConsentInformation;
import consent.ConsentRequestParameters;
import consent.ConsentRequester;
import consent.ConsentUpdateRequest;
import consent.UserMessagingPlatform;

import listeners.ConsentHost;

public class AppLifecycleListener implements Application.ActivityLifecycleCallbacks {

    public final ApplicaitonClass application;

    public AppLifecycleListener(ApplicaitonClass application) {
        this.application = application;
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity instanceof ConsentHost) {
            final ConsentHost consentHost = (ConsentHost) activity;
            ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(consentHost);
            // The debug geography is set to 1 before building the debug settings passed into the
            // request parameters.
            debugSettingsBuilder.debugGeography = 1;
            ConsentDebugSettings debugSettings = debugSettingsBuilder.build();
            ConsentRequestParameters paramsBuilder = new ConsentRequestParameters();
            paramsBuilder.consentDebugSettings = debugSettings;
            // Requests are sent as not tagged for under age of consent; a second
            // ConsentRequestParameters is then built from this one, and that second one is what
            // gets passed on.
            paramsBuilder.tagForUnderAgeOfConsent = false;
            ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder);
            ConsentInformation information = UserMessagingPlatform.getConsentInformation(consentHost);
            // The information is stored on the host before the request is queued, because the
            // canRequestAds check below reads it back from the host field.
            consentHost.consentInformation = information;
            ReadyCallback onUpdateSuccess = new ReadyCallback(13, consentHost);
            ConsentUpdateFailureListener onUpdateFailure = new ConsentUpdateFailureListener(27);
            // Marks a consent update as requested, then runs it on the requester's executor.
            synchronized (information.lock) {
                // The flag is set under the information's lock so other threads see it
                // consistently.
                information.updateRequested = true;
            }
            ConsentRequester requester = information.requester;
            requester.executor.execute(new ConsentUpdateRequest(requester, consentHost, params, onUpdateSuccess, onUpdateFailure));
            ConsentInformation consentInformation = consentHost.consentInformation;
            // This check runs right after the update is handed to the executor, so it sees the
            // consent state as stored at that moment; consentChecked is only set to true here, and
            // the old value returned by getAndSet is discarded.
            if (consentInformation.canRequestAds()) {
                consentHost.consentChecked.getAndSet(true);
            }
            // Runs for every ConsentHost creation whatever the consent result, with the
            // application and a null listener.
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

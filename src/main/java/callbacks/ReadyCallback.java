/*
 * One class serves two callbacks, and the meaning of target depends on which one is called.
 * handle() treats target as a NativeSessionBridge and stores the provided handler in its
 * handlerRef. onConsentInfoUpdateSuccess() treats target as a ConsentHost. Each cast holds only
 * for an instance made with the matching kind.
 */
package callbacks;

import app.nativecrash.NativeSessionBridge;
import app.nativecrash.NativeSessionHandler;

import consent.ConsentInformation;

import crashlytics.DeferredHandler;

import listeners.ConsentHost;

/**
 * Kind 10: NativeSessionBridge's "handler now available"; kind 13: AppLifecycleListener's
 * consent-update success.
 */
public final class ReadyCallback implements DeferredHandler, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Object target;

    public ReadyCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handle(Object provided) {
        ((NativeSessionBridge) target).handlerRef.set((NativeSessionHandler) provided);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentHost host = (ConsentHost) target;
        // consentChecked is set only when ads may be requested; this callback never sets it back
        // to false.
        if (host.consentInformation.canRequestAds()) {
            host.consentChecked.set(true);
        }
    }
}

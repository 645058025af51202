package g6;

import app.nativecrash.NativeSessionBridge;
import app.nativecrash.NativeSessionHandler;

import listeners.ConsentHost;

/**
 * Carries lambdas of first-commit classes. Kind 10: NativeSessionBridge's "handler now available";
 * kind 13: AppLifecycleListener's consent-update success.
 */
public final class d_2 implements z6.a_2, consent.ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int a;
    public final Object b;

    public d_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void a(Object provided) {
        ((NativeSessionBridge) b).handlerRef.set((NativeSessionHandler) provided);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentHost host = (ConsentHost) b;
        if (host.consentInformation.canRequestAds()) {
            host.consentChecked.set(true);
        }
    }
}

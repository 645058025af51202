package f6;

import android.util.Log;

/**
 * Carries AppLifecycleListener's consent-update failure (kind 27): logs the error.
 */
public final class i_2 implements consent.ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int a;

    public i_2(int kind) {
        this.a = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(Object error) {
        Log.w("consent", "consent update failed: " + error);
    }
}

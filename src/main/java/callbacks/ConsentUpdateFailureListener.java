/*
 * Logs a failed consent-information update at warning level under the "consent" tag, with the
 * error in its string form; no other state changes.
 */
package callbacks;

import android.util.Log;

import consent.ConsentInformation;

/**
 * AppLifecycleListener's consent-update failure (kind 27): logs the error.
 */
public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public ConsentUpdateFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(Object error) {
        Log.w("consent", "consent update failed: " + error);
    }
}

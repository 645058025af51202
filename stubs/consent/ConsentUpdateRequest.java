package consent;

import android.app.Activity;

/**
 * Stand-in for the consent SDK's update request. There is no consent server here, so consent is
 * not required, ads may be requested, and the success listener is called.
 */
public final class ConsentUpdateRequest implements Runnable {
    public final Activity activity;
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public ConsentUpdateRequest(ConsentRequester requester, Activity activity, ConsentRequestParameters params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener success,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void run() {
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(activity);
        synchronized (information.lock) {
            // Never asks a server, so the failure listener is never called.
            information.status = 1;
            information.updateRequested = false;
        }
        success.onConsentInfoUpdateSuccess();
    }
}

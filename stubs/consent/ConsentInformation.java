package consent;

/**
 * Stand-in for the consent SDK's consent information: the requester runs updates, lock guards the
 * state, updateRequested says an update was requested, status is the consent status (0 unknown,
 * 1 not required).
 */
public final class ConsentInformation {
    public final ConsentRequester requester = new ConsentRequester();
    public final Object lock = new Object();
    public boolean updateRequested;
    public int status;

    public boolean canRequestAds() {
        synchronized (lock) {
            // Obtained consent gives false here, though the real SDK allows ads then.
            return status == 1;
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(Object error);
    }
}

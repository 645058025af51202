package consent;

import android.content.Context;

/**
 * Stand-in for the consent SDK's entry point: the one consent information.
 */
public final class UserMessagingPlatform {
    private static final ConsentInformation information = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return information;
    }
}

package consent;

/**
 * Stand-in for the consent SDK's request parameters, which also serve as their builder.
 */
public final class ConsentRequestParameters {
    public boolean tagForUnderAgeOfConsent;
    public ConsentDebugSettings consentDebugSettings;

    public ConsentRequestParameters() {
    }

    public ConsentRequestParameters(ConsentRequestParameters builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
        this.consentDebugSettings = builder.consentDebugSettings;
    }
}

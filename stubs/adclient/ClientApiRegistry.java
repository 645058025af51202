package adclient;

/**
 * Stand-in for Google Mobile Ads' registry of the client API.
 */
public final class ClientApiRegistry {
    public static final ClientApiRegistry instance = new ClientApiRegistry();
    public final ClientApi clientApi = new ClientApi();
}

package config;

import android.app.Application;

/**
 * Stand-in for Firebase's app configuration: keeps the application it configures.
 */
public final class Configurator {
    public static Application application;

    public static void configure(Application app) {
        application = app;
    }
}

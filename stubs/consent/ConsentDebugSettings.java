/*
 * Builder carries only the debug geography into the settings.
 */
package consent;

import android.content.Context;

/**
 * Stand-in for the consent SDK's debug settings and their builder.
 */
public final class ConsentDebugSettings {
    public final int debugGeography;

    public ConsentDebugSettings(int debugGeography) {
        this.debugGeography = debugGeography;
    }

    public static final class Builder {
        public final Context context;
        public int debugGeography;

        public Builder(Context context) {
            this.context = context;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(debugGeography);
        }
    }
}

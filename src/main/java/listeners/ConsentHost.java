package listeners;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import consent.ConsentInformation;

/**
 * A screen that AppLifecycleListener runs a consent update for; it keeps the consent information
 * and whether ads may be requested.
 */
public class ConsentHost extends AppCompatActivity {
    /**
     * ReadyCallback reads this on a successful update, so it must be set before then.
     */
    public ConsentInformation consentInformation;
    /**
     * Starts false. ReadyCallback sets it to true once ads may be requested.
     */
    public final AtomicBoolean consentChecked = new AtomicBoolean(false);
}

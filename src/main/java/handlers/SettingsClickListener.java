/*
 * One listener class serves several settings buttons, and each instance's action is fixed by its
 * kind. The share and store actions leave the app through startActivity intents. The default goes
 * back through SettingsActivity.invokeBackPressed rather than a click on the activity itself.
 */
package handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvetra.hairprank.clippersound.shavehead.Ui.SettingsActivity;

/**
 * Kind 0 shares the app's store link, 1 opens its store page, any other value goes back.
 */
public class SettingsClickListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final int kind;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // The chooser, titled "Share", wraps the send intent as its EXTRA_INTENT, so the
                // user picks the app that receives the link.
                activity.startActivity(Intent.createChooser(intent, "Share"));
                break;
            }
            case 1: {
                // As on the home screen: the market scheme first, then the web store address.
                try {
                    // The market Uri works only when an installed app handles that scheme;
                    // otherwise startActivity throws ActivityNotFoundException and the web address
                    // for the same package is opened instead.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                break;
            }
            default: {
                SettingsActivity.invokeBackPressed(activity);
                break;
            }
        }
    }
}

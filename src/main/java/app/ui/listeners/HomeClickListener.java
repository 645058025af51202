/*
 * Handles two click actions on HomeActivity: action 0 opens the app's own store listing, and any
 * other value closes the app's task stack.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvetra.hairprank.clippersound.shavehead.Ui.HomeActivity;

public class HomeClickListener implements View.OnClickListener {

    public final int action;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action){
            case 0:{
                try {
                    // The listing is addressed by the package name from getPackageName and is
                    // tried first through the market scheme.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // No store app installed; open the store page in a browser instead.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                break;
            }
            default:{
                // finishAffinity finishes this activity and every activity below it in the current
                // task that shares its affinity.
                activity.finishAffinity();
                break;
            }
        }

    }
}

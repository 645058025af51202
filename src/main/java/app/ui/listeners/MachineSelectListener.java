/*
 * Runs one of three click actions on SelectMachineActivity's four-page ViewPager. Action 0
 * confirms the page shown. If an interstitial is loaded, it shows it with an InterstitialCallback
 * that saves the machine and navigates after dismissal; otherwise it saves the machine under the
 * "machine" preference and opens MainActivity itself. Action 1 moves the pager one page back, and
 * any other action moves it one page forward.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanvetra.hairprank.clippersound.shavehead.MainActivity;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.SelectMachineActivity;

import interstitial.InterstitialAd;

import storage.TinyDb;

public class MachineSelectListener implements View.OnClickListener {

    public final SelectMachineActivity activity;
    public final int action;

    public MachineSelectListener(SelectMachineActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }


    @Override
    public void onClick(View v) {

        switch (action){
            case 0:{
                InterstitialAd ad = activity.interstitialAd;
                // With an ad present, both branches return, so nothing is saved or opened here;
                // that work moves to the callback's dismiss or failure handling.
                if (ad != null) {
                    ad.setCallback(new InterstitialCallback(0, activity));
                    // The field is read again after setCallback, and the ad is shown only if it is
                    // still non-null.
                    InterstitialAd currentAd = activity.interstitialAd;
                    if (currentAd != null) {
                        currentAd.show(activity);
                        return;
                    }
                    return;
                }
                ViewPager viewPager = activity.viewPager;
                Integer currentItem = viewPager != null ? Integer.valueOf(viewPager.getCurrentItem()) : null;
                // Same mapping as the callback uses: page n saves machine_(n+1), so page 0 saves
                // "machine_1". A null pager or a page outside 0 to 3 saves nothing but still opens
                // MainActivity.
                if (currentItem != null && currentItem.intValue() == 0) {
                    TinyDb tinnyDb = activity.tinnyDb;
                    tinnyDb.preferences.edit().putString("machine", "machine_1").apply();
                } else if (currentItem != null && currentItem.intValue() == 1) {
                    TinyDb tinnyDb = activity.tinnyDb;
                    tinnyDb.preferences.edit().putString("machine", "machine_2").apply();
                } else if (currentItem != null && currentItem.intValue() == 2) {
                    TinyDb tinnyDb = activity.tinnyDb;
                    tinnyDb.preferences.edit().putString("machine", "machine_3").apply();
                } else if (currentItem != null && currentItem.intValue() == 3) {
                    TinyDb tinnyDb = activity.tinnyDb;
                    tinnyDb.preferences.edit().putString("machine", "machine_4").apply();
                }
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            }
            case 1:{
                android.util.Log.d("TAG", "onCreate: ");

                ViewPager viewPager = activity.viewPager;
                Integer currentItem = viewPager != null ? Integer.valueOf(viewPager.getCurrentItem()) : null;
                // Pages 1 to 3 step back by one, so page 2 goes to 1; page 0 and a null pager
                // leave the pager unchanged.
                if (currentItem != null && currentItem.intValue() == 1) {
                    ViewPager pager = activity.viewPager;
                    if (pager != null) {
                        pager.setCurrentItem(0);
                    }
                } else if (currentItem != null && currentItem.intValue() == 2) {
                    ViewPager pager = activity.viewPager;
                    if (pager != null) {
                        pager.setCurrentItem(1);
                    }
                } else if (currentItem != null && currentItem.intValue() == 3) {
                    ViewPager pager = activity.viewPager;
                    if (pager != null) {
                        pager.setCurrentItem(2);
                    }
                }
                break;

            }
            default:{
                android.util.Log.d(" ", "onCreate: ");
                ViewPager viewPager = activity.viewPager;

                Integer currentItem = viewPager != null ? Integer.valueOf(viewPager.getCurrentItem()) : null;
                // Pages 0 to 2 step forward by one, so page 1 goes to 2; page 3, the last one
                // handled, and a null pager leave it unchanged.
                if (currentItem != null && currentItem.intValue() == 0) {
                    ViewPager pager = activity.viewPager;
                    if (pager != null) {
                        pager.setCurrentItem(1);
                    }
                } else if (currentItem != null && currentItem.intValue() == 1) {
                    ViewPager pager = activity.viewPager;
                    if (pager != null) {
                        pager.setCurrentItem(2);
                    }
                } else if (currentItem != null && currentItem.intValue() == 2) {
                    ViewPager pager = activity.viewPager;
                    if (pager != null) {
                        pager.setCurrentItem(3);
                    }
                }
                break;
            }
        }
    }
}

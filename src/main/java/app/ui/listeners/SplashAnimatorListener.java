/*
 * Ends SplashScreen's loading stage when its animation finishes, by hiding the progress bar and
 * loading text and showing the start button.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvetra.hairprank.clippersound.shavehead.Ui.SplashScreen;

public class SplashAnimatorListener extends AnimatorListenerAdapter {

    public final SplashScreen splashScreen;
    public SplashAnimatorListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @SuppressLint({"NewApi"})
    public void onAnimationEnd(@NonNull Animator animation) {
        // Swaps the loading indicator for the start button; failures are only logged.
        try {
            View view = splashScreen.progressBar;
            // GONE removes the views from layout as well as hiding them. The steps run in order,
            // so an exception at one skips the rest and is only printed.
            view.setVisibility(View.GONE);
            View view2 = splashScreen.textLoading;
            view2.setVisibility(View.GONE);
            View view3 = splashScreen.startButton;
            view3.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onAnimationEnd(animation);
    }

    /**
     * The two-argument onAnimationStart overload dates from API level 26, which the NewApi
     * suppression covers; it only passes the call to super.
     */
    @SuppressLint({"NewApi"})
    public void onAnimationStart(@NonNull Animator animation, boolean isReverse) {
        super.onAnimationStart(animation, isReverse);
    }
}

/*
 * Adapts one update listener to two animation targets, applying each frame's animated value
 * directly without scaling.
 */
package app.animation

import android.animation.ValueAnimator
import com.lanvetra.hairprank.clippersound.shavehead.Ui.SplashScreen

// kind 0 fades the holder's view; any other kind drives the splash screen's progress bar.
class SplashAnimationListener(
    val kind: Int,
    val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val holder = target as AlphaHolder
                // Needs a float-valued animator; otherwise this cast throws ClassCastException.
                val animatedValue = animator.animatedValue as Float
                holder.view.setAlpha(animatedValue)
            }
            else -> {
                val splash = target as SplashScreen
                // Needs an int-valued animator, since the progress bar takes whole numbers.
                val progress = animator.animatedValue as Int
                splash.progressBar.progress = progress
            }
        }
    }
}

package app.animation

import android.view.View

// Holds the view that SplashAnimationListener kind 0 fades.
class AlphaHolder(val view: View)

/*
 * Shows HowToUseScreen's get-started view when its slide-up animation starts, so the slide can be
 * seen, and clears the animation when it ends, leaving the view visible.
 */
package app.camera.listeners

import android.view.View
import android.view.animation.Animation
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.HowToUseScreen

class SlideUpAnimationListener(val screen: HowToUseScreen) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        screen.getStartedView!!.clearAnimation()
    }

    override fun onAnimationStart(animation: Animation) {
        screen.getStartedView!!.visibility = View.VISIBLE
    }
}

/*
 * Hides HowToUseScreen's get-started view when its slide-down animation ends; the start and repeat
 * callbacks do nothing.
 */
package app.camera.listeners

import android.view.View
import android.view.animation.Animation
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.HowToUseScreen

class SlideDownAnimationListener(val screen: HowToUseScreen) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        // The animation is cleared first so its end state no longer draws the view, and GONE then
        // removes it from the layout.
        screen.getStartedView!!.clearAnimation()
        screen.getStartedView!!.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animation) {
    }
}

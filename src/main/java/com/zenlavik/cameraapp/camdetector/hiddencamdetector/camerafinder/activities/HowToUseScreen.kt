/*
 * Starts the app by either showing a three-page onboarding pager or a privacy dialog that cannot
 * be cancelled, depending on the stored "accepted" preference. In the pager path, the page-change
 * listener shares dots, dotCount and currentPage with onCreate, and it updates the dot indicators
 * and slides the get-started button in or out around the last page. The animation listeners reach
 * getStartedView through this activity. The listener is registered before dotCount and dots are
 * filled, so those must be set before any page change arrives.
 */
package com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.camera.listeners.AcceptPrivacyClickListener
import app.camera.listeners.FinishAffinityClickListener
import app.camera.listeners.OnboardPagerAdapter
import app.camera.listeners.OpenMainClickListener
import app.camera.listeners.PrivacyLinkSpan
import app.camera.listeners.SlideDownAnimationListener
import app.camera.listeners.SlideUpAnimationListener
import app.onboard.model.OnboardItem
import app.utils.AppPreferences
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.R

class HowToUseScreen : AppCompatActivity() {

    lateinit var agreeButton: Button
    lateinit var exitButton: Button
    var dotsLayout: LinearLayout? = null
    /**
     * Stays 0 until onCreate copies the adapter's count, and remains 0 in the privacy-dialog path.
     */
    var dotCount: Int = 0
    /**
     * Only initialized in the onboarding path; onPageSelected reads it.
     */
    lateinit var dots: Array<ImageView?>
    var viewPager: ViewPager? = null
    var adapter: OnboardPagerAdapter? = null
    var getStartedView: ImageView? = null
    /**
     * Holds the last selected position plus one, so it is 1-based, and starts at 0 before any page
     * change.
     */
    var currentPage = 0
    var onBoardItems = ArrayList<OnboardItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_how_to_use_screen)
        getStartedView = findViewById(R.id.btn_get_started)
        viewPager = findViewById(R.id.pager_introduction)
        dotsLayout = findViewById(R.id.viewPagerCountDots)

        // Onboarding is shown only once the privacy terms have been accepted
        if (AppPreferences.instance.preferences.getBoolean("accepted", false)) {
            // These three parallel arrays are read by the same index, so each must have as many
            // entries as the loop below runs, which is three.
            val headings = intArrayOf(R.string.heading_1, R.string.heading_2, R.string.heading_3)
            val descriptions = intArrayOf(R.string.desc_1, R.string.desc_2, R.string.desc_3)
            val onboardImages = intArrayOf(R.drawable.onboard_1, R.drawable.onboard_2, R.drawable.onboard_3)

            for (i in 1..3) {

                val onboardItem = OnboardItem()
                onboardItem.imageRes = onboardImages[i - 1]
                onboardItem.heading = resources.getString(headings[i - 1])
                onboardItem.description = resources.getString(descriptions[i - 1])
                onBoardItems.add(onboardItem)
            }

            // The adapter gets this same list instance, not a copy.
            adapter = OnboardPagerAdapter(this, onBoardItems)
            viewPager!!.adapter = adapter
            // Setting the first page before the listener is added triggers no onPageSelected, so
            // the first dot is highlighted by hand further down.
            viewPager!!.currentItem = ZERO
            viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // This finds the image the adapter tagged "View<position>" on the selected
                    // page; here currentItem equals position.
                    val currentView = viewPager!!.findViewWithTag<View>("View" + viewPager?.currentItem)
                    currentView.visibility = View.VISIBLE
                    // Every dot is reset to unselected first, so exactly one dot ends up
                    // highlighted.
                    if (dotCount > ZERO) {
                        var j = ZERO
                        while (j < dotCount) {
                            dots[j]!!.setImageDrawable(
                                ContextCompat.getDrawable(this@HowToUseScreen, R.drawable.non_selected_item_dot)
                            )
                            ++j
                        }
                    }
                    dots[position]!!.setImageDrawable(
                        ContextCompat.getDrawable(this@HowToUseScreen, R.drawable.selected_item_dot)
                    )
                    // Slide the start button in on reaching the last page, out when leaving it
                    if (position + 1 == dotCount && currentPage == dotCount - 1) {
                        // With 3 pages, moving from position 1 (currentPage 2) to position 2 gives
                        // 3 == 3 and 2 == 2, so the button slides up; reaching the last page from
                        // position 0 runs no animation.
                        val animUp = AnimationUtils.loadAnimation(this@HowToUseScreen, R.anim.slide_up_anim)
                        getStartedView!!.startAnimation(animUp)
                        animUp.setAnimationListener(SlideUpAnimationListener(this@HowToUseScreen))
                    } else if (position + 1 == dotCount - 1 && currentPage == dotCount) {
                        val animDown = AnimationUtils.loadAnimation(this@HowToUseScreen, R.anim.slide_down_anim)
                        getStartedView!!.startAnimation(animDown)
                        animDown.setAnimationListener(SlideDownAnimationListener(this@HowToUseScreen))
                    }
                    currentPage = position + 1
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            getStartedView!!.setOnClickListener(OpenMainClickListener(this))
            // With the three items built above, dotCount becomes 3.
            dotCount = adapter!!.count
            dots = arrayOfNulls(dotCount)
            for (i in ZERO until dotCount) {
                dots[i] = ImageView(this)
                dots[i]!!.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.non_selected_item_dot)
                )
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // setMargins takes pixels, not dp, so the gap between dots varies with screen
                // density.
                layoutParams.setMargins(6, 0, 6, 0)
                dotsLayout!!.addView(dots[i], layoutParams)
            }
            // The first page is shown without a selection callback, so its dot is marked here.
            dots[0]!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selected_item_dot))
        } else {
            val dialog = Dialog(this)
            // Because the dialog cannot be cancelled, back presses and outside taps do not dismiss
            // it, and only the agree or exit button leaves it.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.camera_detector_privacy_box)
            val window = dialog.window
            // The transparent window background lets only the dialog layout's own drawing show.
            val backDrop = ColorDrawable(Color.TRANSPARENT)
            window!!.setBackgroundDrawable(backDrop)
            dialog.show()

            val privacyPolicy = dialog.findViewById<TextView>(R.id.privacystatment)
            privacyPolicy.text = privacyPolicy.text.toString() + " PRIVACY POLICY"
            val screenText = privacyPolicy.text.toString()
            // indexOf takes the first occurrence, so if the statement text already contained
            // "PRIVACY POLICY", the spans would land on that earlier copy.
            val startIndexOfLink = screenText.indexOf("PRIVACY POLICY", 0)
            // 14 is the length of "PRIVACY POLICY", so the end index is exclusive and just past
            // the appended words.
            val endIndexOfLink = startIndexOfLink + 14
            val stringBuilder = SpannableStringBuilder(privacyPolicy.text)
            val linkSpan = PrivacyLinkSpan(this, privacyPolicy)
            // This hides the default tap highlight; PrivacyLinkSpan sets its own highlight color
            // while the text is pressed.
            privacyPolicy.setHighlightColor(Color.TRANSPARENT)
            stringBuilder.setSpan(
                UnderlineSpan(),
                startIndexOfLink,
                endIndexOfLink, 0
            )
            stringBuilder.setSpan(
                linkSpan,
                startIndexOfLink,
                endIndexOfLink,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            privacyPolicy.setText(stringBuilder, TextView.BufferType.SPANNABLE)
            // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
            privacyPolicy.movementMethod = LinkMovementMethod.getInstance()
            agreeButton = dialog.findViewById(R.id.agree)
            agreeButton.setOnClickListener(AcceptPrivacyClickListener(dialog, this))
            exitButton = dialog.findViewById(R.id.exit)
            exitButton.setOnClickListener(FinishAffinityClickListener(this))
        }
    }

    companion object {
        const val ZERO = 0
    }
}

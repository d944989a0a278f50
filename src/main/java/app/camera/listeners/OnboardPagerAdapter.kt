/*
 * Supplies the onboarding ViewPager with one inflated page per OnboardItem, filling in its image,
 * heading and description. Each page's layout is both added to the container and returned as the
 * page key, and isViewFromObject and destroyItem rely on that. The image is tagged
 * "View<position>" so HowToUseScreen can find it when a page is selected.
 */
package app.camera.listeners

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.text.LineBreaker
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.onboard.model.OnboardItem
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.R

class OnboardPagerAdapter(val context: Context,
                          var items: ArrayList<OnboardItem>) : PagerAdapter() {

    override fun getCount() = items.size

    /**
     * The key returned by instantiateItem is the page layout itself, so an identity check is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    @SuppressLint("WrongConstant")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout = LayoutInflater.from(context).inflate(
            R.layout.onboard_item, container, false
        )
        val item = items[position]
        val imageView = layout.findViewById<ImageView>(R.id.iv_onboard)
        imageView.setImageResource(item.imageRes)
        // The tag lets the pager look up the page's image by position
        imageView.tag = "View$position"
        // Only page 0's image is made visible here; the pager's onPageSelected makes the other
        // images visible as their pages are selected.
        if (position == 0) {
            imageView.visibility = View.VISIBLE
        }
        layout.findViewById<TextView>(R.id.tv_header).text = item.heading
        val descTV = layout.findViewById<TextView>(R.id.tv_desc)
        descTV.text = item.description
        // justificationMode is only available from API 26 (O), so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            descTV.justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
        }
        container.addView(layout)

        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key must be the LinearLayout returned by instantiateItem; any other type would throw
        // ClassCastException.
        container.removeView(`object` as LinearLayout)
    }
}

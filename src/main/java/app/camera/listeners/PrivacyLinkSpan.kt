/*
 * Makes the "PRIVACY POLICY" text in the privacy dialog a link that opens the policy URL from
 * resources in a browser, and sets the colors for the link's normal and pressed states.
 */
package app.camera.listeners

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.R
import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities.HowToUseScreen

class PrivacyLinkSpan(val screen: HowToUseScreen,
                      val textView: TextView) : ClickableSpan() {

    override fun onClick(widget: View) {
        val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(screen.resources.getString(R.string.privacy_policy_link)))
        // The browser is started only if some activity can handle the intent, which avoids
        // ActivityNotFoundException.
        if (launchBrowser.resolveActivity(screen.packageManager) != null) {
            screen.startActivity(launchBrowser)
        }
        widget.invalidate()
    }

    /**
     * super is not called, so the default link color and underline are not applied; the underline
     * comes from the separate UnderlineSpan that HowToUseScreen adds.
     */
    override fun updateDrawState(ds: TextPaint) {
        if (textView.isPressed) {
            textView.setHighlightColor(screen.resources.getColor(R.color.color))
        } else {
            ds.color = screen.resources.getColor(R.color.color)
        }
        textView.invalidate()
    }
}

/*
 * Robolectric test that walks the tips screen with its next button. For each of the four tips it
 * checks the guide text and that both switchers hold that tip's header and main images. It then
 * checks that the button has become the ok image and that one more click finishes the activity.
 */
package com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraDetectionThroughTipsAndTricksActivityTest {

    // Robolectric's ViewAnimator keeps its own displayed child, so the image is looked for in
    // either of the switcher's two views.
    static boolean holds(ImageSwitcher switcher, int image) {
        for (int i = 0; i < switcher.getChildCount(); i++) {
            Drawable drawable = ((ImageView) switcher.getChildAt(i)).getDrawable();
            // getCreatedFromResId links a loaded drawable to the resource it came from; children
            // with no drawable yet are skipped.
            if (drawable != null && shadowOf(drawable).getCreatedFromResId() == image) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void nextStepsThroughTheFourTipsAndOkCloses() {
        CameraDetectionThroughTipsAndTricksActivity tips =
                Robolectric.buildActivity(CameraDetectionThroughTipsAndTricksActivity.class).setup().get();
        String[] guides = tips.getResources().getStringArray(R.array.guides);

        for (int tip = 0; tip < 4; tip++) {
            // Tip 0 shows on creation, so next is clicked only from the second tip on.
            if (tip > 0) {
                tips.nextButton.performClick();
            }
            assertEquals(guides[tip], tips.descriptionText.getText().toString());
            assertTrue(holds(tips.headerSwitcher, tips.headerImages[tip]));
            assertTrue(holds(tips.mainSwitcher, tips.mainImages[tip]));
        }
        // After the fourth tip the button shows ok_ripple, but the screen stays open until one
        // more click.
        assertEquals(R.drawable.ok_ripple, shadowOf(tips.nextButton.getDrawable()).getCreatedFromResId());
        assertFalse(tips.isFinishing());

        tips.nextButton.performClick();
        assertTrue(tips.isFinishing());
    }
}

/*
 * Steps through four guides, each made of a header image, a main image and a text from the guides
 * string array, moving forward on each tap of the next button. Index 0 is shown in onCreate, taps
 * move to 1, 2 and 3, the last of these turns the button into an OK image, and a fourth tap leaves
 * through the back-press path.
 */
package com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.camera.listeners.ImageViewFactory;
import app.camera.listeners.ImageViewFactoryAlt;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.R;

public class CameraDetectionThroughTipsAndTricksActivity extends AppCompatActivity {

    public ImageSwitcher headerSwitcher;
    public ImageSwitcher mainSwitcher;
    public TextView descriptionText;

    public ImageView nextButton;

    /**
     * Must hold at least four strings, in the same order as the two image arrays.
     */
    public String[] guides;
    /**
     * Only ever grows; it is never reset while the activity lives.
     */
    public int currentIndex = 0;

    public int[] headerImages = {
            R.drawable.header_image_bedroom,
            R.drawable.header_image_bathroom,
            R.drawable.header_image_outdoor,
            R.drawable.header_image_changing
    };

    public int[] mainImages = {
            R.drawable.main_image_bedroom,
            R.drawable.main_image_bathroom,
            R.drawable.main_image_outdoor,
            R.drawable.main_image_changing
    };

    @Override
    public void onBackPressed() {

        // The dispatcher runs any registered callbacks, or else the activity's default back
        // handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_camera_detection_through_tips_and_tricks);

        headerSwitcher = findViewById(R.id.headerImage);
        mainSwitcher = findViewById(R.id.mainImage);
        descriptionText = findViewById(R.id.descText);
        headerSwitcher.setFactory(new ImageViewFactoryAlt(this));
        mainSwitcher.setFactory(new ImageViewFactory(this));
        guides = this.getResources().getStringArray(R.array.guides);
        headerSwitcher.setImageResource(headerImages[0]);
        mainSwitcher.setImageResource(mainImages[0]);
        descriptionText.setText(guides[currentIndex]);

        nextButton = findViewById(R.id.next);

        Animation in = AnimationUtils.loadAnimation(this, R.anim.left_to_right_in);
        Animation out = AnimationUtils.loadAnimation(this, R.anim.left_to_right_out);

        // The same Animation objects are used by both switchers, so header and main image slide
        // together.
        headerSwitcher.setInAnimation(in);
        headerSwitcher.setOutAnimation(out);

        mainSwitcher.setInAnimation(in);
        mainSwitcher.setOutAnimation(out);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentIndex = currentIndex + 1;
                // From index 2, a tap gives 3, shows the last guide and the OK image; the next tap
                // gives 4, changes nothing, and goes back.
                if (currentIndex < 4) {
                    headerSwitcher.setImageResource(headerImages[currentIndex]);
                    mainSwitcher.setImageResource(mainImages[currentIndex]);
                    descriptionText.setText(guides[currentIndex]);
                }

                if (currentIndex == 3) {
                    nextButton.setImageResource(R.drawable.ok_ripple);
                } else if (currentIndex >= 4) {

                    CameraDetectionThroughTipsAndTricksActivity.this.onBackPressed();
                }
            }
        });

    }

}

/*
 * Robolectric tests for the magnetometer screen. A shadow magnetic-field sensor sends readings
 * through the shadow SensorManager, and each test checks the shown strength, the band text, the
 * chart points and whether the alert sound plays. The thresholds exercised are 60 and 70: between
 * them a reading keeps the current sound state, and at or below 60 the sound pauses.
 */
package com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.view.View;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CameraDetectionThroughRadiationActivityTest {
    /**
     * The controller is built with the test object, but the lifecycle is driven only inside each
     * test, so a test can add the sensor before setup.
     */
    ActivityController<CameraDetectionThroughRadiationActivity> controller =
            Robolectric.buildActivity(CameraDetectionThroughRadiationActivity.class);
    CameraDetectionThroughRadiationActivity activity = controller.get();
    SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    /**
     * The sensor exists for the activity only if a test adds it to the manager before setup.
     */
    Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    @Before
    public void playableSound() {
        // Every data source gets a 300 ms duration and no preparation delay, so the activity's
        // MediaPlayer can prepare and play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(300, 0));
    }

    void read(float x, float y, float z) {
        // The event goes to every registered listener; the three values are the x, y and z field
        // components.
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[]{x, y, z}).build());
    }

    /**
     * For example, read(30, 40, 0) has magnitude sqrt(900 + 1600) = 50, which must show as "50"
     * together with the weak band string.
     */
    void assertShows(String speed, int band) {
        assertEquals(speed, activity.speedText.getText().toString());
        assertEquals(activity.getString(band), activity.sensorInfoText.getText().toString());
    }

    @Test
    public void readingsArePlottedShownAndSoundedWhenHigh() {
        // The sensor is added before setup so that the activity can find it and register for it
        // while it starts.
        shadowOf(sensorManager).addSensor(magnetometer);
        controller.setup();
        assertEquals(View.VISIBLE, activity.chartView.getVisibility());
        assertEquals(View.INVISIBLE, activity.noDataText.getVisibility());

        read(30, 40, 0);
        assertShows("50", R.string.weak_metal_detected);
        assertFalse(activity.mediaPlayer.isPlaying());
        read(0, 0, 100);
        assertShows("100", R.string.potential_metal_detected);
        assertTrue(activity.mediaPlayer.isPlaying());
        read(0, 0, 150);
        assertShows("150", R.string.high_detection);

        // Three readings give three points, and x counts readings from 0, so the third is at x = 2
        // with 150 as its y.
        assertEquals(3, activity.dataPoints.size());
        assertEquals(2f, activity.dataPoints.get(2).getX(), 0);
        assertEquals(150f, activity.dataPoints.get(2).getY(), 0);
        // The chart must hold the same line list that the activity keeps.
        assertEquals(activity.chartLines, activity.chartView.getLineChartData().getLines());

        // The current player is saved because its state is checked after pause; END means it was
        // released.
        MediaPlayer player = activity.mediaPlayer;
        controller.pause();
        assertFalse(shadowOf(sensorManager).hasListener(activity.sensorListener));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        controller.resume();
        // After resume a reading of 100 must play again, so a working player has to exist by then.
        read(0, 0, 100);
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void between60And70NothingChangesAndAtOrBelow60TheSoundPauses() {
        shadowOf(sensorManager).addSensor(magnetometer);
        controller.setup();
        // The reading of 100 comes first so that the sound is already playing when 65 and 60
        // arrive.
        read(0, 0, 100);

        read(0, 0, 65);
        assertShows("65", R.string.potential_metal_detected);
        assertTrue(activity.mediaPlayer.isPlaying());

        read(0, 0, 60);
        assertShows("60", R.string.weak_metal_detected);
        assertFalse(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void withoutAMagnetometerNoDataIsShown() {
        // No sensor is added, so the activity must hide the chart and show the no-data text.
        controller.setup();

        assertEquals(View.INVISIBLE, activity.chartView.getVisibility());
        assertEquals(View.VISIBLE, activity.noDataText.getVisibility());
    }
}

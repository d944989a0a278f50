/*
 * Reads the magnetometer, plots the field strength of each reading on a live line chart, shows it
 * rounded as a number, and picks a message and an alert sound from fixed thresholds. onCreate
 * builds the views, the chart data and a SensorEventListener; onResume registers that listener,
 * and onPause unregisters it and releases the media player. When the device has no magnetic field
 * sensor, the chart is hidden and a no-data message is shown.
 */
package com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.R;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.LineChartView;

public class CameraDetectionThroughRadiationActivity extends AppCompatActivity {
    public SensorManager sensorManager;
    public LineChartView chartView;
    public TextView sensorInfoText;
    public TextView speedText;
    public TextView noDataText;
    public List<PointValue> dataPoints;
    public List<Line> chartLines;
    public MediaPlayer mediaPlayer;
    public SensorEventListener sensorListener;
    /**
     * Holds one raw sound, always read at index 0.
     */
    public int[] soundIds = {R.raw.detected_sound};
    /**
     * Collects the truncated Y component of each reading, not the magnitude that is plotted.
     */
    public ArrayList<Integer> values = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_radiation_detection);

        sensorInfoText = findViewById(R.id.sensorinfo);
        speedText = findViewById(R.id.speed);
        chartView = findViewById(R.id.live_chart);
        noDataText = findViewById(R.id.noDataAvailable);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        mediaPlayer = new MediaPlayer();
        mediaPlayer = MediaPlayer.create(this, this.soundIds[0]);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (sensor != null) {
            chartView.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.INVISIBLE);
        } else {
            chartView.setVisibility(View.INVISIBLE);
            noDataText.setVisibility(View.VISIBLE);
        }

        // The Line wraps this list, so each point the listener adds becomes part of the chart once
        // the data is set again.
        dataPoints = new ArrayList<>();
        Line chartLine = new Line(dataPoints);
        chartLines = new ArrayList<>();
        chartLines.add(chartLine);

        LineChartData lineData = new LineChartData();
        if (chartLines == null) {
            lineData.setLines(new ArrayList<Line>());
        } else {
            lineData.setLines(chartLines);
        }
        lineData.setAxisXBottom(new Axis());
        lineData.getAxisXBottom().setTextColor(getResources().getColor(R.color.textColour2));
        lineData.getAxisXBottom().setTextSize(16);
        Viewport maximumViewport = new Viewport(chartView.getMaximumViewport());
        // The bottom edge is set to 110 on a viewport built from the chart's maximum one, and that
        // viewport is used as both the maximum and the current view.
        maximumViewport.bottom = 110F;
        chartView.setMaximumViewport(maximumViewport);
        chartView.setCurrentViewport(maximumViewport);
        // A one-element final array lets the anonymous listener advance the x index; each reading
        // takes the next whole number from 0.
        final int[] sampleIndex = {0};
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                    float currentX = event.values[0], currentY = event.values[1], currentZ = event.values[2];
                    // Magnitude of the field vector: x 30, y 40, z 0 gives 50, so the text shows
                    // "50", the message becomes weak_metal_detected, and the sound is paused if
                    // playing.
                    double field = Math.sqrt(currentX * currentX + currentY * currentY + currentZ * currentZ);
                    values.add((int) currentY);
                    dataPoints.add(new PointValue(sampleIndex[0]++, (float) field));
                    // Setting the data again on each event makes the chart draw the point just
                    // added.
                    chartView.setLineChartData(lineData);
                    // Any magnitude below 1 truncates to 0, which shows the info text and leaves
                    // the number unchanged.
                    if ((int) field == 0) {
                        sensorInfoText.setVisibility(View.VISIBLE);
                    } else {
                        speedText.setText(String.valueOf(Math.round(field)));
                    }
                    // The sound starts above 70 and pauses at 60 or below, so between the two it
                    // keeps its current state; after onPause releases the player, a new one is
                    // created here.
                    if (field > 70) {
                        if (mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(CameraDetectionThroughRadiationActivity.this, CameraDetectionThroughRadiationActivity.this.soundIds[0]);
                        }
                        mediaPlayer.start();
                    }
                    if (field <= 60) {
                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                        }
                    }
                    // Readings above 60 and up to 70 match no branch, so the previous message
                    // stays; a reading of 130 shows potential_metal_detect.
                    if (field < 45) {
                        sensorInfoText.setText(R.string.no_metal_found);
                    } else if (field >= 45 && field <= 60) {
                        sensorInfoText.setText(R.string.weak_metal_detected);
                    } else if (field > 70 && field <= 120) {
                        sensorInfoText.setText(R.string.potential_metal_detected);
                    } else if (field > 120 && field <= 140) {
                        sensorInfoText.setText(R.string.potential_metal_detect);
                    } else if (field > 140) {
                        sensorInfoText.setText(R.string.high_detection);
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so readings arrive only while the screen
        // is in front.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(sensorListener);
        // Stops and frees the sound; the listener creates it again on the next high reading.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}

/*
 * Shows a live preview from camera "0" on a SurfaceView, with a zoom seek bar and colour buttons
 * whose behaviour lives in listener classes that each receive this activity. The camera opens only
 * once the preview surface exists: surfaceCreated starts a background HandlerThread, checks the
 * CAMERA permission, and then either opens the camera or asks for permission, in which case
 * onRequestPermissionsResult opens it. When the device opens, cameraStateCallback builds a preview
 * request aimed at the surface and creates a capture session on the background handler.
 * surfaceDestroyed closes the device and stops that thread.
 */
package com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.camera.listeners.BlueFilterClickListener;
import app.camera.listeners.BlueTintClickListener;
import app.camera.listeners.GreenFilterClickListener;
import app.camera.listeners.GreenTintClickListener;
import app.camera.listeners.HideViewClickListener;
import app.camera.listeners.InfraredSessionCallback;
import app.camera.listeners.OrangeFilterClickListener;
import app.camera.listeners.OrangeTintClickListener;
import app.camera.listeners.RedFilterClickListener;
import app.camera.listeners.RedTintClickListener;
import app.camera.listeners.ZoomSeekBarListener;
import app.utils.AdDisplayCounter;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.R;

import java.util.Arrays;

public class CameraDetectionThroughInfraredActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    /**
     * Set in surfaceCreated and reused by onRequestPermissionsResult when permission arrives
     * later.
     */
    public String cameraId;

    /**
     * Set in onOpened and cleared by onDisconnected and surfaceDestroyed; null means no camera is
     * held.
     */
    public CameraDevice cameraDevice;


    public TextView statusText;

    public SeekBar seekBar;

    public ImageView redButton, greenButton, blueButton, yellowButton, cancelButton;
    public TextView redText, greenText, blueText, yellowText;
    public LinearLayout messageLayout;
    public CameraManager cameraManager;

    public CameraCaptureSession captureSession;

    // Initialised in onCreate
    public SurfaceView cameraPreview;
    public SurfaceHolder surfaceHolder;

    /**
     * Runs the capture session callbacks; it is replaced on every surfaceCreated.
     */
    public Handler backgroundHandler;
    /**
     * Runs the camera device state callbacks on the main thread.
     */
    public Handler mainHandler;

    // Call back to attach to a CameraManager
    // Interacts with CameraDevice to set up a CaptureSession for CaptureRequests
    public CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {

        // The request and the session both use the holder's surface; the builder is kept in a
        // field, and the session callback is given this activity.
        @Override
        public void onOpened(CameraDevice cameraDevice) {
            CameraDetectionThroughInfraredActivity.this.cameraDevice = cameraDevice;
            try {
                previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                previewRequestBuilder.addTarget(surfaceHolder.getSurface());

                CameraDetectionThroughInfraredActivity.this.cameraDevice.createCaptureSession(
                        Arrays.asList(surfaceHolder.getSurface()),
                        new InfraredSessionCallback(CameraDetectionThroughInfraredActivity.this),
                        backgroundHandler
                );
            } catch (CameraAccessException e) {
                e.printStackTrace();
                // A failure while setting up is passed to onError, which closes the device and
                // shows a toast.
                onError(cameraDevice, ERROR_CAMERA_DEVICE);
            }
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            // Closes the stored device and clears the field, so a later surfaceDestroyed does not
            // close it again.
            if (CameraDetectionThroughInfraredActivity.this.cameraDevice != null) {
                CameraDetectionThroughInfraredActivity.this.cameraDevice.close();
                CameraDetectionThroughInfraredActivity.this.cameraDevice = null;
            }
        }

        @Override
        public void onError(CameraDevice cameraDevice, int error) {
            // Closes the device that reported the error and tells the user with a short toast.
            cameraDevice.close();
            Toast.makeText(getApplicationContext(), "camera failed to open", Toast.LENGTH_SHORT).show();
        }
    };

    // Defines how what and when a capture is made.
    // May contain specific settings such as white balance and auto focus.
    public CaptureRequest.Builder previewRequestBuilder;


    @Override
    public void onBackPressed() {
        // Each back press adds one to the shared static AdDisplayCounter.backPressCount, which
        // starts at 2, and then the activity finishes.
        AdDisplayCounter.backPressCount++;
        if (AdDisplayCounter.backPressLimit == AdDisplayCounter.backPressCount) {
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_infrared_detection);

        statusText = findViewById(R.id.text);
        cameraPreview = findViewById(R.id.cameraPreview);
        seekBar = findViewById(R.id.seekBar);
        redButton = findViewById(R.id.btnRed);
        greenButton = findViewById(R.id.btnGreen);
        yellowButton = findViewById(R.id.btnYellow);
        blueButton = findViewById(R.id.btnBlue);
        cancelButton = findViewById(R.id.cancel);
        messageLayout = findViewById(R.id.msgLayout);
        redText = findViewById(R.id.txtRed);
        greenText = findViewById(R.id.txtGreen);
        yellowText = findViewById(R.id.txtYellow);
        blueText = findViewById(R.id.txtBlue);

        // The thumb is tinted with MULTIPLY, which blends the colour with the drawable, while the
        // progress bar uses SRC_IN, which repaints its shape in solid teal.
        seekBar.getThumb().setColorFilter(this.getResources().getColor(R.color.textColour), PorterDuff.Mode.MULTIPLY);
        seekBar.getProgressDrawable().setColorFilter(this.getResources().getColor(R.color.teal_200), PorterDuff.Mode.SRC_IN);
        // Zoom input runs from 0 to 20 in whole steps, and ZoomSeekBarListener turns it into
        // camera changes.
        seekBar.setMax(20);

        seekBar.setOnSeekBarChangeListener(new ZoomSeekBarListener(this));
        surfaceHolder = cameraPreview.getHolder();

        // Registering this activity as the holder callback is what later calls surfaceCreated, and
        // with it the camera opening.
        surfaceHolder.addCallback(this);
        surfaceHolder.setKeepScreenOn(true);
        int width = 1920;
        int height = 1440;
        // Fixes the surface buffer at 1920 by 1440, a 4:3 size, whatever size the view has on
        // screen.
        surfaceHolder.setFixedSize(width, height);

        surfaceHolder.setKeepScreenOn(true);

        cancelButton.setOnClickListener(new HideViewClickListener(this));

        redButton.setOnClickListener(new RedFilterClickListener(this));
        blueButton.setOnClickListener(new BlueFilterClickListener(this));
        greenButton.setOnClickListener(new GreenFilterClickListener(this));
        yellowButton.setOnClickListener(new OrangeTintClickListener(this));

        redText.setOnClickListener(new RedTintClickListener(this));
        blueText.setOnClickListener(new BlueTintClickListener(this));
        greenText.setOnClickListener(new GreenTintClickListener(this));
        yellowText.setOnClickListener(new OrangeFilterClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 1 matches the one passed to requestPermissions in surfaceCreated; a denial
        // or an empty result leaves the camera closed with no message.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                // Depends on cameraId, cameraManager and mainHandler, which surfaceCreated has
                // already set.
                cameraManager.openCamera(cameraId, cameraStateCallback, mainHandler);
                statusText.setVisibility(View.VISIBLE);
            } catch (CameraAccessException | SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Each surface creation starts a fresh background thread, which then receives the capture
        // session callbacks; surfaceDestroyed quits it.
        HandlerThread mBackgroundThread = new HandlerThread("Camera2");
        // The thread has to be started before getLooper returns a usable looper for the handler.
        mBackgroundThread.start();
        backgroundHandler = new Handler(mBackgroundThread.getLooper());
        mainHandler = new Handler(getMainLooper());

        cameraId = "0";
        cameraManager = (CameraManager) getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            // check runtime permission
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The camera is opened later from onRequestPermissionsResult if the user grants
                // access.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                // The device callbacks arrive on mainHandler; only the capture session uses the
                // background handler.
                cameraManager.openCamera(cameraId, cameraStateCallback, mainHandler);
                statusText.setVisibility(View.VISIBLE);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // unused method
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The device is closed before its thread stops, so no session work is left aimed at a dead
        // looper.
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        // quitSafely lets messages already due finish and then ends the thread from
        // surfaceCreated; the next surfaceCreated starts a new one.
        backgroundHandler.getLooper().quitSafely();
    }
}

/*
 * Robolectric tests for the infrared detector. A fake camera "0" with a 4x maximum digital zoom
 * and a 4000x3000 active array is registered before each activity is built. The tests then drive
 * surface creation, permission results, the zoom bar, the colour controls, and the cancel and back
 * actions. Camera callbacks run only when the test idles the main looper and the activity's
 * background looper, so each step that opens the camera is followed by runCameraCallbacks.
 */
package com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.view.SurfaceHolder;
import android.view.View;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CameraDetectionThroughInfraredActivityTest {
    /**
     * Used both for shadow grants and as the permissions argument of onRequestPermissionsResult;
     * index 0 is also compared with the activity's last request.
     */
    static final String[] CAMERA = {Manifest.permission.CAMERA};
    CameraDetectionThroughInfraredActivity activity;

    @Before
    public void cameraZero() {
        // Registered before the activity is built, so any later lookup of camera "0" sees these
        // characteristics.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        // The active array starts at 0,0, so the crop rectangles asserted below equal the offsets
        // that ZoomSeekBarListener computes.
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE))
                .addCamera("0", characteristics);
        activity = Robolectric.buildActivity(CameraDetectionThroughInfraredActivity.class).setup().get();
    }

    void createSurface() {
        // Calls surfaceCreated on each callback registered with the preview's fake holder, as a
        // real surface would when it appears, and then runs the camera work this queued.
        for (SurfaceHolder.Callback callback : shadowOf(activity.cameraPreview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(activity.surfaceHolder);
        }
        runCameraCallbacks();
    }

    void runCameraCallbacks() {
        // The main looper runs first, so background work it posts runs in the next idle; work
        // posted back to the main looper after that waits for the next call.
        ShadowLooper.idleMainLooper();
        shadowOf(activity.backgroundHandler.getLooper()).idle();
    }

    @Test
    public void withPermissionTheSurfaceOpensTheCameraAndStartsThePreview() throws InterruptedException {
        // Granted before the surface appears, so opening the camera needs no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);

        createSurface();

        assertNotNull(activity.cameraDevice);
        assertNotNull(activity.captureSession);
        assertEquals(View.VISIBLE, activity.statusText.getVisibility());

        // The thread is taken before surfaceDestroyed because the test then checks that it ends;
        // join waits for it for up to one second.
        Thread background = activity.backgroundHandler.getLooper().getThread();
        activity.surfaceDestroyed(activity.surfaceHolder);
        assertNull(activity.cameraDevice);
        background.join(1000);
        assertFalse(background.isAlive());
    }

    @Test
    public void withoutPermissionItAsksAndOpensOnlyAfterAGrant() {
        // With no grant, the surface leads to a permission request and not to an open camera.
        createSurface();
        assertEquals(CAMERA[0], shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(activity.cameraDevice);

        // A denial for request code 1 must leave the camera closed and the status text hidden.
        activity.onRequestPermissionsResult(1, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        runCameraCallbacks();
        assertNull(activity.cameraDevice);
        assertEquals(View.GONE, activity.statusText.getVisibility());

        // The permission is granted in the shadow application as well as reported in the result
        // array.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        activity.onRequestPermissionsResult(1, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED});
        runCameraCallbacks();
        assertNotNull(activity.captureSession);
        assertEquals(View.VISIBLE, activity.statusText.getVisibility());
    }

    @Test
    public void zoomCropsTheActiveArrayAroundItsCentre() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        createSurface();

        // The expected rectangle fits a bar maximum of 20: zoom = 1 + 3 * 20 / 20 = 4, width 4000
        // / 4 = 1000, height 750, left (4000 - 1000) / 2 = 1500, top (3000 - 750) / 2 = 1125.
        activity.seekBar.setProgress(20);
        assertEquals(new Rect(1500, 1125, 2500, 1875), activity.previewRequestBuilder.get(CaptureRequest.SCALER_CROP_REGION));
        // setProgress calls the listener only when the value changes, so 0 after 20 triggers it;
        // zoom 1 crops nothing.
        activity.seekBar.setProgress(0);
        assertEquals(new Rect(0, 0, 4000, 3000), activity.previewRequestBuilder.get(CaptureRequest.SCALER_CROP_REGION));
    }

    /**
     * The overlay's background is read as a ColorDrawable, which is what setBackgroundColor
     * installs.
     */
    int overlayColour(View control) {
        control.performClick();
        return ((ColorDrawable) activity.findViewById(R.id.colorOverlay).getBackground()).getColor();
    }

    @Test
    public void aColourButtonAndItsLabelLayTheSameTranslucentColour() {
        // Each colour is first laid by one kind of control and then checked against the other
        // kind, button against label.
        int red = overlayColour(activity.redButton);
        int yellow = overlayColour(activity.yellowText);

        assertNotEquals(red, yellow);
        assertEquals(red, overlayColour(activity.redText));
        assertEquals(yellow, overlayColour(activity.yellowButton));
        // Translucent means an alpha strictly between fully clear (0) and fully opaque (255).
        assertTrue(Color.alpha(red) > 0 && Color.alpha(red) < 255);
    }

    @Test
    public void cancelHidesTheMessageAndBackCloses() {
        activity.cancelButton.performClick();
        assertEquals(View.GONE, activity.messageLayout.getVisibility());

        // Back is expected to finish the activity rather than leave it open.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

package com.valdetia.petsounds.dogwhistle.ui.fake_call;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.base.BaseActivity;
import com.valdetia.petsounds.dogwhistle.databinding.ActivityFakeCallBinding;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;

/**
 * The answered call: plays the pet's video ("video", a raw resource id), shows the front camera in
 * the small card (only with the CAMERA permission and a front camera), counts the call time up and
 * lets the user switch the camera preview and the microphone on and off. The red button ends it.
 */
@SuppressWarnings("deprecation")
public class FakeCallActivity extends BaseActivity<ActivityFakeCallBinding> {
    private boolean checkAnimal;
    private boolean isCameraOn = true;
    private boolean isMicOn = true;
    private Camera camera;
    private final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds since the call was answered, shown as mm:ss.
     */
    private int callSeconds = 0;
    private final Runnable timeRunnable = new Runnable() {
        @SuppressLint("DefaultLocale")
        @Override
        public void run() {
            binding.tvTime.setText(String.format("%02d:%02d", callSeconds / 60, callSeconds % 60));
            callSeconds++;
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void initView() {
        Intent intent = getIntent();
        int video = intent.getIntExtra("video", -1);
        checkAnimal = intent.getBooleanExtra("checkAnimal", false);

        if (checkAnimal) {
            EventTracking.logEvent(this, "video_call_calling_dog_view");
        } else {
            EventTracking.logEvent(this, "video_call_calling_cat_view");
        }

        if (video != -1) {
            binding.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + video));
            // The pet's clip repeats until the user hangs up.
            binding.videoView.setOnPreparedListener(mp -> mp.setLooping(true));
            binding.videoView.start();
        }

        binding.cameraView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                startCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                stopCamera();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });

        handler.post(timeRunnable);
    }

    @Override
    public void bindView() {
        binding.ivCamera.setOnClickListener(view -> {
            EventTracking.logEvent(this, "video_call_calling_camera_click");
            isCameraOn = !isCameraOn;
            binding.ivCamera.setImageResource(isCameraOn ? R.drawable.ic_switch_cam : R.drawable.ic_cam_off);
            if (isCameraOn) {
                startCamera();
            } else {
                stopCamera();
                binding.cam.setVisibility(View.GONE);
            }
        });

        // Nothing records during the fake call, so the microphone switch is its state and icon.
        binding.mic.setOnClickListener(view -> {
            EventTracking.logEvent(this, "video_call_calling_mic_click");
            isMicOn = !isMicOn;
            binding.mic.setImageResource(isMicOn ? R.drawable.ic_mic : R.drawable.ic_mic_off);
        });

        binding.btnCancelCall.setOnClickListener(view -> {
            if (checkAnimal) {
                EventTracking.logEvent(this, "video_call_calling_dog_end_click");
            } else {
                EventTracking.logEvent(this, "video_call_calling_cat_end_click");
            }
            finish();
        });
    }

    /**
     * Shows the card and, once its texture is ready, opens the front camera into it. Without the
     * permission, without a front camera, with the preview switched off or when the camera cannot
     * be opened, the card stays hidden.
     */
    private void startCamera() {
        int cameraId = isCameraOn ? findFrontCamera() : -1;
        if (cameraId == -1) {
            binding.cam.setVisibility(View.GONE);
            return;
        }
        binding.cam.setVisibility(View.VISIBLE);
        // The texture listener calls back here once the card is laid out.
        if (camera != null || !binding.cameraView.isAvailable()) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
            int degrees = getWindowManager().getDefaultDisplay().getRotation() * 90;
            // Mirrored front-camera orientation, as in Camera.setDisplayOrientation's docs.
            camera.setDisplayOrientation((360 - (cameraInfo.orientation + degrees) % 360) % 360);
            camera.setPreviewTexture(binding.cameraView.getSurfaceTexture());
            camera.startPreview();
        } catch (Exception e) {
            stopCamera();
            binding.cam.setVisibility(View.GONE);
        }
    }

    private int findFrontCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return -1;
        }
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return -1;
    }

    private void stopCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.start();
        startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.pause();
        stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(timeRunnable);
        binding.videoView.stopPlayback();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public ActivityFakeCallBinding getBinding() {
        return ActivityFakeCallBinding.inflate(getLayoutInflater());
    }
}

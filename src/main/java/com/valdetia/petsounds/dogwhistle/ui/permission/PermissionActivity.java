/*
 * Runs a screen that asks for camera permission and shows a switch image reflecting whether it is
 * granted, refreshed on each resume and after each request result. At start it loads a native ad
 * into a container and, when allowed, one interstitial ad. Tapping continue shows that
 * interstitial only if network, ad id, remote flags and both timing checks allow it, then moves on
 * to ChoosePetActivity or MainActivity depending on the app-open count. After repeated permanent
 * denials it shows a dialog offering to open the app's system Settings page. The fields
 * interstitialAd, countCamera and isShowDialog carry state across these callbacks.
 */
package com.valdetia.petsounds.dogwhistle.ui.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.admob.AppOpenManager;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.ads.sapp.ads.wrapper.ApInterstitialAd;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.ads.IsNetWork;
import com.valdetia.petsounds.dogwhistle.ads.TimeIntervalUtils;
import com.valdetia.petsounds.dogwhistle.base.BaseActivity;
import com.valdetia.petsounds.dogwhistle.databinding.ActivityPermissionBinding;
import com.valdetia.petsounds.dogwhistle.databinding.DialogPermissionBinding;
import com.valdetia.petsounds.dogwhistle.ui.chossepet.ChoosePetActivity;
import com.valdetia.petsounds.dogwhistle.ui.main.MainActivity;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;
import com.valdetia.petsounds.dogwhistle.util.SPUtils;
import com.valdetia.petsounds.dogwhistle.util.SharePrefUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class PermissionActivity extends BaseActivity<ActivityPermissionBinding> {
    /**
     * Request code sent with requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int CODE_PERMISSION_CAMERA = 100;
    /**
     * Stays null unless loadInterPermission succeeds; when null, the continue tap skips the ad and
     * calls startNextScreen directly.
     */
    ApInterstitialAd interstitialAd;
    /**
     * Counts denials where the system reports no rationale should be shown; it starts at 0 for
     * each new instance and is written to SPUtils under "CAMERA" but not read back in this class.
     */
    private int countCamera = 0;
    /**
     * Set once the settings dialog has been shown, so the dialog appears at most once per instance
     * and the native ad visibility stops being recomputed afterwards.
     */
    private boolean isShowDialog = false;

    /**
     * Queries the current grant on every call, so it reflects changes the user made in system
     * Settings.
     */
    private boolean checkCameraPermission() {
        int result = ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void loadInterPermission() {
        // The interstitialAd == null check prevents loading a second ad if this runs again; every
        // other condition must also hold or nothing is loaded.
        if (IsNetWork.haveNetworkConnectionUMP(this) && interstitialAd == null && !ConstantIdAds.inter_permission.isEmpty() && ConstantRemote.inter_permission && CheckAds.getInstance().isShowAds(this)) {
            interstitialAd = CommonAd.getInstance().getInterstitialAds(this, ConstantIdAds.inter_permission);
        }
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so the user must choose stay or
     * agree.
     */
    private void showDialogGotoSetting() {
        Dialog dialog = new Dialog(this);
        DialogPermissionBinding bindingDialog = DialogPermissionBinding.inflate(getLayoutInflater());
        dialog.setContentView(bindingDialog.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        bindingDialog.tvStay.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Agree opens this app's details page in system Settings through a package URI built from
        // getPackageName(); coming back runs onResume, which refreshes the switch image.
        bindingDialog.tvAgree.setOnClickListener(view -> {
            AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity.class);
            dialog.dismiss();
            Intent i = new Intent();
            i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            i.setData(uri);
            startActivity(i);
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }


    @Override
    public void bindView() {
        // Only requests when not yet granted; tapping while granted does nothing, since the switch
        // cannot revoke a permission.
        binding.ivSwAllowAccess.setOnClickListener(v -> {
            if (!checkCameraPermission()) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CODE_PERMISSION_CAMERA);
            }
        });
        binding.tvContinue.setOnClickListener(v -> {
            EventTracking.logEvent(this, "permission_continue_click");
            // The ad is shown only when all of these checks and both timing checks pass and an ad
            // has loaded; each other branch, including an exception while showing, calls
            // startNextScreen directly.
            if (IsNetWork.haveNetworkConnectionUMP(this) && !ConstantIdAds.inter_permission.isEmpty() && ConstantRemote.inter_permission && CheckAds.getInstance().isShowAds(this)) {
                if (ConstantRemote.isTimeShowInterFromStart() && ConstantRemote.isTimeShowInterFromBetween()) {
                    try{
                        if (interstitialAd != null) {
                            CommonAd.getInstance().forceShowInterstitial(this, interstitialAd, new CommonAdCallback() {
                                @Override
                                public void onAdClosedByTime() {
                                    super.onAdClosedByTime();
                                    // Records the current time in TimeIntervalUtils only when the
                                    // ad reports it closed by time.
                                    TimeIntervalUtils.INSTANCE.setTimeShowInterFromBetween(System.currentTimeMillis());
                                }

                                @Override
                                public void onNextAction() {
                                    startNextScreen();
                                }
                            }, true);
                        } else {
                            startNextScreen();
                        }
                    }catch (Exception e){
                        startNextScreen();
                    }

                } else {
                    startNextScreen();
                }
            } else {
                startNextScreen();
            }

        });
    }

    private void startNextScreen() {
        // The help counter is increased before routing, on every path through continue.
        SharePrefUtils.increaseCountFirstHelp(this);
        // Routes by open count: if show_home_choosepet contains "3" and getCountOpenApp returns 3,
        // ChoosePetActivity opens; for a count not found there, MainActivity opens.
        if (ConstantRemote.show_home_choosepet.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this)))) {
            startNextActivity(ChoosePetActivity.class, null);
        } else {
            startNextActivity(MainActivity.class, null);
        }
        // Clears this activity and those below it in the task, so back cannot return to the
        // permission screen.
        finishAffinity();
    }

    @Override
    public void initView() {
        // Both ads start loading here so the interstitial can be ready by the time continue is
        // tapped.
        EventTracking.logEvent(this, "permission_open");
        loadNativePermission();
        loadInterPermission();
    }

    public void loadNativePermission() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(this) && !ConstantIdAds.native_permission.isEmpty() && ConstantRemote.native_permission && CheckAds.getInstance().isShowAds(this)) {
                Admob.getInstance().loadNativeAd(this, ConstantIdAds.native_permission, new AdCallback() {
                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        // Inflates the large native layout and replaces any earlier view in the
                        // container before filling it with the ad.
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(PermissionActivity.this).inflate(R.layout.layout_native_show_large_above, null);
                        binding.nativePermission.removeAllViews();
                        binding.nativePermission.addView(adView);
                        Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        // A load failure hides the container so no empty space remains.
                        binding.nativePermission.setVisibility(View.GONE);
                    }
                });
            } else {
                // Hidden when any of the network, id, remote or CheckAds conditions fails.
                binding.nativePermission.setVisibility(View.GONE);
            }
        }catch (Exception e){
            // Any exception during setup also hides the container.
            binding.nativePermission.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBack() {
        // Back closes the whole task stack instead of returning to an earlier screen.
        finishAffinity();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes skip this block, but the visibility update below still runs for
        // them.
        if (requestCode == CODE_PERMISSION_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkCamera();
            } else if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // The switch image is refreshed on denial as well as grant.
                checkCamera();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // After a denial, a false rationale result means the system will not prompt
                    // again, so later requests fail at once.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        countCamera++;
                        AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity.class);
                        SPUtils.setInt(this, "CAMERA", countCamera);
                        // Example: the first permanent denial makes countCamera 1 and shows
                        // nothing; the next tap is denied immediately, countCamera becomes 2 and
                        // the dialog opens once.
                        if (countCamera > 1 && !isShowDialog) {
                            showDialogGotoSetting();
                            isShowDialog = true;
                        }
                    }
                }
            }
        }
        // Uses the same conditions as loadNativePermission; once the dialog has shown, visibility
        // is left as it was.
        if (!isShowDialog) {
            if (IsNetWork.haveNetworkConnectionUMP(this) && !ConstantIdAds.native_permission.isEmpty() && ConstantRemote.native_permission && CheckAds.getInstance().isShowAds(this)) {
                binding.nativePermission.setVisibility(View.VISIBLE);
            } else {
                binding.nativePermission.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checking here keeps the switch correct after the user returns from system Settings.
        checkCamera();
    }

    @Override
    public ActivityPermissionBinding getBinding() {
        // Returns a newly inflated binding on each call.
        return ActivityPermissionBinding.inflate(getLayoutInflater());
    }



    /**
     * Only updates the switch image from the current grant state; it never requests or changes the
     * permission.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void checkCamera() {
        if (checkCameraPermission()) {
            binding.ivSwAllowAccess.setImageResource(R.drawable.img_on_loop);
        } else {
            binding.ivSwAllowAccess.setImageResource(R.drawable.img_off_loop);
        }
    }
}

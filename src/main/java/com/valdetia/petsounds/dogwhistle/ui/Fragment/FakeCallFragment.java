/*
 * Shows a list of animal video-call entries, cats first, with two buttons that swap the adapter's
 * data between a cat list and a dog list. Tapping an entry needs the camera permission. Without
 * it, a permission dialog opens whose grant button requests CAMERA; the result updates the
 * dialog's on/off image, and after repeated permanent denials a second dialog offers the app's
 * settings page. With the permission held, an interstitial may be shown before OverviewActivity
 * starts with the entry's image, name, video and type. The ad is kept in the shared
 * ConstantIdAds.mInterAll slot and refilled through loadInterAll.
 */
package com.valdetia.petsounds.dogwhistle.ui.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.AppOpenManager;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.ads.IsNetWork;
import com.valdetia.petsounds.dogwhistle.ads.TimeIntervalUtils;
import com.valdetia.petsounds.dogwhistle.base.BaseFragment;
import com.valdetia.petsounds.dogwhistle.databinding.DialogPermissionBinding;
import com.valdetia.petsounds.dogwhistle.databinding.DialogPermissionInHomeBinding;
import com.valdetia.petsounds.dogwhistle.databinding.FragmentFakeCallBinding;
import com.valdetia.petsounds.dogwhistle.ui.fake_call.AnimalFakeCallAdapter;
import com.valdetia.petsounds.dogwhistle.ui.fake_call.OverviewActivity;
import com.valdetia.petsounds.dogwhistle.ui.model.AnimalFakeCall;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;
import com.valdetia.petsounds.dogwhistle.util.SPUtils;

import java.util.ArrayList;

public class FakeCallFragment extends BaseFragment<FragmentFakeCallBinding> {
    /**
     * Created in initView over catCalls, so the cat list is the one shown first; setViewCat swaps
     * its data between the two lists.
     */
    AnimalFakeCallAdapter adapter;
    /**
     * Both this and context are captured in onAttach and used by the dialogs, permission checks
     * and event logging.
     */
    private Activity activity;
    private Context context;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int CODE_PERMISSION_CAMERA = 1;

    /**
     * Raw ArrayLists, each filled once in initView with five entries; dog entries carry type true
     * and cat entries false, which startOverviewActivity uses to pick the event name and sends on
     * as checkAnimal.
     */
    ArrayList dogCalls, catCalls;
    /**
     * Counts denials after which the system offers no rationale; it lives in memory and is written
     * to SPUtils under CAMERA, and a second such denial opens the settings dialog.
     */
    private int countCamera = 0;
    /**
     * bindView creates a first dialog and binding so onResume can call isShowing, and
     * showDialogPermission replaces both on every call.
     */
    private DialogPermissionInHomeBinding bindingPer;
    private Dialog dialogPerHome;
    /**
     * Keeps a second permission dialog from opening; it is set when one is shown and cleared on
     * dismiss, or in onResume once the permission is held.
     */
    private boolean isShowDialog;


    @Override
    public FragmentFakeCallBinding setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentFakeCallBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindView() {
        dialogPerHome = new Dialog(context);
        bindingPer = DialogPermissionInHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        EventTracking.logEvent(context, "video_call_view");
        loadInterAll();
        dogCalls = new ArrayList<>();
        dogCalls.add(new AnimalFakeCall("Snowflake", R.drawable.img_dog_fake_call_1,
                R.drawable.img_dog_fake_call_old_1, R.raw.dog_video_1, true));
        dogCalls.add(new AnimalFakeCall("Tim & Dim", R.drawable.img_dog_fake_call_2,
                R.drawable.img_dog_fake_call_old_2, R.raw.dog_video_2, true));
        dogCalls.add(new AnimalFakeCall("The pups", R.drawable.img_dog_fake_call_3,
                R.drawable.img_dog_fake_call_old_3, R.raw.dog_video_3, true));
        dogCalls.add(new AnimalFakeCall("John", R.drawable.img_dog_fake_call_4,
                R.drawable.img_dog_fake_call_old_4, R.raw.dog_video_4, true));
        dogCalls.add(new AnimalFakeCall("Mell", R.drawable.img_dog_fake_call_5,
                R.drawable.img_dog_fake_call_old_5, R.raw.dog_video_5, true));

        catCalls = new ArrayList<>();

        catCalls.add(new AnimalFakeCall("Neil", R.drawable.img_cat_fake_call_1,
                R.drawable.img_cat_fake_call_old_1, R.raw.cat_video_1, false));
        catCalls.add(new AnimalFakeCall("Jen", R.drawable.img_cat_fake_call_2,
                R.drawable.img_cat_fake_call_old_2, R.raw.cat_video_2, false));
        catCalls.add(new AnimalFakeCall("Tom", R.drawable.img_cat_fake_call_3,
                R.drawable.img_cat_fake_call_old_3, R.raw.cat_video_3, false));
        catCalls.add(new AnimalFakeCall("Malvin", R.drawable.img_cat_fake_call_4,
                R.drawable.img_cat_fake_call_old_4, R.raw.cat_video_4, false));
        catCalls.add(new AnimalFakeCall("Penny", R.drawable.img_cat_fake_call_5,
                R.drawable.img_cat_fake_call_old_5, R.raw.cat_video_5, false));
        // The lambda hands the tapped entry to onAnimalClick, where the permission and ad checks
        // happen.
        adapter = new AnimalFakeCallAdapter(context, catCalls, animal -> onAnimalClick(animal));
        binding.rcvData.setAdapter(adapter);

        binding.btnSwitchCat.setOnClickListener(v -> {
            setViewCat(true);
        });

        binding.btnSwitchDog.setOnClickListener(v -> {
            setViewCat(false);
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = requireActivity();
    }

    /**
     * isCatSelected true shows the cats and false shows the dogs. The chosen tab gets bg_radius_12_tool_s
     * and the other tab gets bg_radius_12_tool_sn.
     */
    private void setViewCat(boolean isCatSelected) {
        if (isCatSelected) {
            EventTracking.logEvent(context, "video_call_cat_click");

            adapter.setData(catCalls);
            binding.btnSwitchCat.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.bg_radius_12_tool_s));
            binding.btnSwitchDog.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.bg_radius_12_tool_sn));
        } else {
            EventTracking.logEvent(context, "video_call_dog_click");

            adapter.setData(dogCalls);
            binding.btnSwitchCat.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.bg_radius_12_tool_sn));
            binding.btnSwitchDog.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.bg_radius_12_tool_s));

        }

    }


    /**
     * An ad is tried only when CAMERA is granted, the network check passes, inter_all is
     * non-empty, the remote inter_fakecall flag is on and both ConstantRemote time windows allow
     * it. Every other granted path starts OverviewActivity directly, while a missing permission
     * opens the permission dialog and navigates nowhere.
     */
    private void onAnimalClick(AnimalFakeCall animal) {
        if (checkCameraPermission()) {
            if (IsNetWork.haveNetworkConnectionUMP(context) && !ConstantIdAds.inter_all.isEmpty() && ConstantRemote.inter_fakecall) {
                if (ConstantRemote.isTimeShowInterFromStart() && ConstantRemote.isTimeShowInterFromBetween()) {
                    try {
                        if (ConstantIdAds.mInterAll != null) {
                            // Navigation waits for onAdClosed; onAdClosedByTime only stamps the
                            // time for the between-ads interval, clears the shared ad and loads a
                            // new one, and starts no activity.
                            CommonAd.getInstance().forceShowInterstitialByTime(context, ConstantIdAds.mInterAll,
                                    new CommonAdCallback() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            startOverviewActivity(animal);
                                        }

                                        @Override
                                        public void onAdClosedByTime() {
                                            super.onAdClosedByTime();
                                            TimeIntervalUtils.INSTANCE.setTimeShowInterFromBetween(System.currentTimeMillis());
                                            ConstantIdAds.mInterAll = null;
                                            loadInterAll();
                                        }
                                    }, true);

                        } else {
                            // No ad was ready, so navigate at once, then clear the slot and ask
                            // for a fresh load so a later tap can show one.
                            startOverviewActivity(animal);
                            ConstantIdAds.mInterAll = null;
                            loadInterAll();
                        }
                    } catch (Exception e) {
                        // An exception while showing the ad still takes the user to the overview.
                        startOverviewActivity(animal);
                    }

                } else {
                    startOverviewActivity(animal);
                }

            } else {
                startOverviewActivity(animal);
            }
        } else {
            showDialogPermission();
        }

    }

    /**
     * isType true marks a dog entry, as built in initView; img, name, video and checkAnimal are
     * the extra keys the intent carries to OverviewActivity.
     */
    private void startOverviewActivity(AnimalFakeCall animal) {
        if (animal.isType()) {
            EventTracking.logEvent(context, "video_call_dog_item_click");
        } else {
            EventTracking.logEvent(context, "video_call_cat_item_click");
        }
        Intent intent = new Intent(requireContext(), OverviewActivity.class);
        intent.putExtra("img", animal.getImgFakeCall());
        intent.putExtra("name", animal.getName());
        intent.putExtra("video", animal.getVideo());
        intent.putExtra("checkAnimal", animal.isType());
        startActivity(intent);
    }

    /**
     * Fills ConstantIdAds.mInterAll only when it is null, ad ids exist and the network check
     * passes, so repeated calls never replace an ad already held; TrainingFragment fills the same
     * static slot.
     */
    private void loadInterAll() {
        if (IsNetWork.haveNetworkConnectionUMP(context)) {
            if (ConstantIdAds.mInterAll == null && !ConstantIdAds.inter_all.isEmpty()) {
                ConstantIdAds.mInterAll = CommonAd.getInstance().getInterstitialAds(context, ConstantIdAds.inter_all);
            }
        }
    }

    /**
     * Writes to bindingPer, which is the binding of the most recently built permission dialog:
     * img_on_loop when CAMERA is granted, img_off_loop otherwise.
     */
    private void checkCamera() {

        if (checkCameraPermission()) {
            bindingPer.ivGrantCamera.setImageResource(R.drawable.img_on_loop);
        } else {
            bindingPer.ivGrantCamera.setImageResource(R.drawable.img_off_loop);
        }
    }

    private boolean checkCameraPermission() {
        // checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED, and only the first
        // counts as granted.
        int cam = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        return cam == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds a new non-cancelable dialog on each call; tvStay only closes it, while tvAgree closes
     * it and opens this app's details page in the system settings.
     */
    private void showDialogGotoSetting() {
        Dialog dialogSetting = new Dialog(context);
        DialogPermissionBinding bindingSetting = DialogPermissionBinding.inflate(getLayoutInflater());
        dialogSetting.setContentView(bindingSetting.getRoot());
        if (dialogSetting.getWindow() != null) {
            dialogSetting.getWindow().setGravity(Gravity.CENTER);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogSetting.getWindow().setLayout(width, height);
            dialogSetting.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogSetting.setCancelable(false);
        dialogSetting.setCanceledOnTouchOutside(false);
        bindingSetting.tvStay.setOnClickListener(v -> {
            dialogSetting.dismiss();
        });
        bindingSetting.tvAgree.setOnClickListener(v -> {
            // Turns off the app-open resume handling for the attached context's class before
            // leaving for settings.
            AppOpenManager.getInstance().disableAppResumeWithActivity(context.getClass());
            dialogSetting.dismiss();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package-scheme URI with this app's package name tells settings which app's
            // details page to open.
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });
        if (!dialogSetting.isShowing()) {
            dialogSetting.show();
        }
    }

    /**
     * Inflates a fresh binding and dialog each time, replacing the fields, and shows the dialog
     * only while isShowDialog is false; the dismiss listener clears the flag so the next tap can
     * show it again.
     */
    private void showDialogPermission() {
        bindingPer = DialogPermissionInHomeBinding.inflate(getLayoutInflater());
        dialogPerHome = new Dialog(context);
        dialogPerHome.setContentView(bindingPer.getRoot());
        if (dialogPerHome.getWindow() != null) {
            dialogPerHome.getWindow().setGravity(Gravity.CENTER);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogPerHome.getWindow().setLayout(width, height);
            dialogPerHome.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogPerHome.setCancelable(false);
        dialogPerHome.setCanceledOnTouchOutside(false);
        // Requests CAMERA only while it is missing; the fragment's requestPermissions sends the
        // answer to this fragment's onRequestPermissionsResult with CODE_PERMISSION_CAMERA.
        bindingPer.ivGrantCamera.setOnClickListener(view -> {
            if (!checkCameraPermission()) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, CODE_PERMISSION_CAMERA);
            }
        });
        dialogPerHome.setOnDismissListener(d -> {
            isShowDialog = false;
        });
        bindingPer.tvOk.setOnClickListener(view -> {
            dialogPerHome.dismiss();
        });
        bindingPer.tvCancel.setOnClickListener(view -> {
            dialogPerHome.dismiss();

        });
        if (!isShowDialog) {
            dialogPerHome.show();
            isShowDialog = true;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CODE_PERMISSION_CAMERA:
                // An empty grantResults, which the platform returns when the request is
                // interrupted, matches neither branch and changes nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkCamera();
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    checkCamera();
                    // Only denials with no rationale to show are counted. Example: the first such
                    // denial sets countCamera to 1 and shows nothing; the second sets it to 2 and
                    // opens the settings dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        countCamera++;
                        AppOpenManager.getInstance().disableAppResumeWithActivity(context.getClass());
                        SPUtils.setInt(context, "CAMERA", countCamera);
                        // After repeated permanent denials, offer to open the app settings
                        if (countCamera > 1) {
                            showDialogGotoSetting();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Also runs on return from the settings page, refreshing the dialog image; if CAMERA is now
     * granted, it closes any open permission dialog and clears the flag. It relies on
     * dialogPerHome having been created in bindView.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkCamera();
        if (checkCameraPermission()) {
            if (dialogPerHome.isShowing()) {
                dialogPerHome.dismiss();
            }
            isShowDialog = false;
        }

    }
}

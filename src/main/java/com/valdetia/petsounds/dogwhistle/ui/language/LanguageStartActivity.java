/*
 * Sets up the same language list as the settings screen, plus a native ad under it and a routing
 * step after saving. initView loads the saved code, marks it in the adapter and requests the ad.
 * The check button saves the code, and startNextScreen picks the next activity from remote flags,
 * the app open count and the camera permission. Both the check button and back end with
 * finishAffinity, so this screen does not stay beneath the next one.
 */
package com.valdetia.petsounds.dogwhistle.ui.language;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.ads.IsNetWork;
import com.valdetia.petsounds.dogwhistle.base.BaseActivity;
import com.valdetia.petsounds.dogwhistle.databinding.ActivityLanguageStartBinding;
import com.valdetia.petsounds.dogwhistle.ui.chossepet.ChoosePetActivity;
import com.valdetia.petsounds.dogwhistle.ui.intro.IntroActivity;
import com.valdetia.petsounds.dogwhistle.ui.language.adapter.LanguageAdapter;
import com.valdetia.petsounds.dogwhistle.ui.language.model.LanguageModel;
import com.valdetia.petsounds.dogwhistle.ui.main.MainActivity;
import com.valdetia.petsounds.dogwhistle.ui.permission.PermissionActivity;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;
import com.valdetia.petsounds.dogwhistle.util.SharePrefUtils;
import com.valdetia.petsounds.dogwhistle.util.SystemUtil;

import java.util.List;

/**
 * Language screen of the start flow. The check button saves the chosen language and goes on the
 * way the splash routing goes on after its language step.
 */
public class LanguageStartActivity extends BaseActivity<ActivityLanguageStartBinding> {

    LanguageAdapter adapter;
    List<LanguageModel> listLanguage;
    String codeLang;

    /**
     * Only CAMERA is checked. A missing grant sends the flow to PermissionActivity whatever
     * show_permission holds, unless the intro comes first.
     */
    private boolean checkCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public ActivityLanguageStartBinding getBinding() {
        return ActivityLanguageStartBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        EventTracking.logEvent(this, "language_open");
        codeLang = SystemUtil.getPreLanguage(this);
        listLanguage = LanguageModel.getLanguages(this);
        adapter = new LanguageAdapter(this, listLanguage, isoLanguage -> codeLang = isoLanguage);
        adapter.setCheck(codeLang);
        binding.rcvLang.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvLang.setAdapter(adapter);
        loadNativeLanguage();
    }

    @Override
    public void bindView() {
        binding.ivBack.setOnClickListener(v -> onBack());
        binding.ivCheck.setOnClickListener(v -> {
            EventTracking.logEvent(this, "language_save_click", "language", codeLang);
            SystemUtil.saveLocale(this, codeLang);
            startNextScreen();
        });
    }

    /**
     * Same order as the splash routing after its language step: intro, permission, choose pet,
     * main.
     */
    private void startNextScreen() {
        // The open count is turned into a string because show_permission and show_home_choosepet
        // are searched with contains for that string.
        String count = String.valueOf(SharePrefUtils.getCountOpenApp(this));
        // The checks run in order and the first match wins. With show_intro on, for example, the
        // intro opens even when the camera permission is missing.
        if (ConstantRemote.show_intro) {
            startNextActivity(IntroActivity.class, null);
        } else if (ConstantRemote.show_permission.contains(count) || !checkCameraPermission()) {
            startNextActivity(PermissionActivity.class, null);
        } else if (ConstantRemote.show_home_choosepet.contains(count)) {
            startNextActivity(ChoosePetActivity.class, null);
        } else {
            startNextActivity(MainActivity.class, null);
        }
        finishAffinity();
    }

    public void loadNativeLanguage() {
        try {
            // The ad is requested only when there is a connection, the ad id is not empty, the
            // remote switch is on and CheckAds allows ads. In any other case, and when anything in
            // this block throws, the container is hidden.
            if (IsNetWork.haveNetworkConnectionUMP(this) && !ConstantIdAds.native_language.isEmpty() && ConstantRemote.native_language && CheckAds.getInstance().isShowAds(this)) {
                Admob.getInstance().loadNativeAd(this, ConstantIdAds.native_language, new AdCallback() {
                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        // The ad view is inflated without a parent and the container is emptied
                        // first, so a later load replaces the earlier ad instead of adding a
                        // second one.
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(LanguageStartActivity.this).inflate(R.layout.layout_native_show_large_above, null);
                        binding.nativeLanguageStart.removeAllViews();
                        binding.nativeLanguageStart.addView(adView);
                        Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        binding.nativeLanguageStart.setVisibility(View.GONE);
                    }
                });
            } else {
                binding.nativeLanguageStart.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.nativeLanguageStart.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBack() {
        finishAffinity();
    }
}

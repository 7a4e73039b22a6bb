/*
 * Runs the intro carousel that comes before the permission, pet-choice or main screen. initView
 * builds three or four pages depending on whether a full-screen native ad is allowed, and passes
 * that same decision to IntroAdapter as its nativeFullEnabled flag. changeContentInit and the
 * scroll callback read that flag to drive the page dots, bottom bar and start button. A smaller
 * native ad sits below the pager, and an interstitial is requested in initView and offered when
 * the last page's button is pressed. Every path out of showInterIntro ends in goToNextScreen,
 * which routes on the app-open count and camera permission and then calls finishAffinity.
 */
package com.valdetia.petsounds.dogwhistle.ui.intro;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.ads.sapp.admob.Admob;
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
import com.valdetia.petsounds.dogwhistle.databinding.ActivityIntroBinding;
import com.valdetia.petsounds.dogwhistle.ui.chossepet.ChoosePetActivity;
import com.valdetia.petsounds.dogwhistle.ui.intro.model.IntroModel;
import com.valdetia.petsounds.dogwhistle.ui.main.MainActivity;
import com.valdetia.petsounds.dogwhistle.ui.permission.PermissionActivity;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;
import com.valdetia.petsounds.dogwhistle.util.SharePrefUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public class IntroActivity extends BaseActivity<ActivityIntroBinding> {

    IntroAdapter adapter;
    /**
     * Dot views in page order: four with the ad page, otherwise three that skip ivCircle03, so
     * index i matches pager position i.
     */
    ImageView[] circleViews = null;
    /**
     * Requested once by loadInterIntro; stays null without network or when ads are off, and
     * showInterIntro then goes straight to goToNextScreen.
     */
    ApInterstitialAd interstitialAd;

    /**
     * Re-syncs the page dots and the bottom bar for the given page. The pages and dots were chosen
     * in initView, so the adapter's flag decides, not the network now.
     */
    private void changeContentInit(int position) {
        if (adapter.nativeFullEnabled) {
            // The bound is 4 here and 3 below to match circleViews' length; with the ad page,
            // position 2 lights ivCircle03, while without it position 2 lights ivCircle04.
            for (int i = 0; i < 4; i++) {
                if (i == position) {
                    circleViews[i].setImageResource(R.drawable.ic_intro_s);
                } else {
                    circleViews[i].setImageResource(R.drawable.ic_intro_sn);
                }
            }
        } else {
            for (int i = 0; i < 3; i++) {
                if (i == position) {
                    circleViews[i].setImageResource(R.drawable.ic_intro_s);
                } else {
                    circleViews[i].setImageResource(R.drawable.ic_intro_sn);
                }
            }
        }
        // The bar is shown first and hidden again below only on the ad page, so moving off that
        // page brings it back.
        binding.viewBottom.setVisibility(View.VISIBLE);
        // Shows the native strip only while network, unit id, remote flag and ad eligibility all
        // pass; otherwise its current visibility is left as it is.
        if (IsNetWork.haveNetworkConnectionUMP(this) && !ConstantIdAds.native_intro.isEmpty() && ConstantRemote.native_intro && CheckAds.getInstance().isShowAds(this)) {
            binding.nativeIntro.setVisibility(View.VISIBLE);
        }
        if (adapter.nativeFullEnabled) {
            // Position 2 is the full-screen ad page, so the bar and strip are kept off it;
            // INVISIBLE keeps the strip's space.
            if (position == 2) {
                binding.viewBottom.setVisibility(View.GONE);
                binding.nativeIntro.setVisibility(View.INVISIBLE);
            }
        }
    }

    private boolean checkCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void loadInterIntro() {
        if (IsNetWork.haveNetworkConnectionUMP(this)) {
            // The null check means the interstitial is requested at most once per activity
            // instance.
            if (interstitialAd == null) {
                if (!ConstantIdAds.inter_intro.isEmpty() && ConstantRemote.inter_intro && CheckAds.getInstance().isShowAds(this)) {
                    interstitialAd = CommonAd.getInstance().getInterstitialAds(this, ConstantIdAds.inter_intro);
                }
            }
        }
    }

    private void showInterIntro() {
        // Uses haveNetworkConnection here, while loading used the UMP variant.
        if (IsNetWork.haveNetworkConnection(this)) {
            if (!ConstantIdAds.inter_intro.isEmpty() && ConstantRemote.inter_intro && CheckAds.getInstance().isShowAds(this)) {
                // Both remote timing gates must pass; if either fails, the ad is skipped and
                // navigation happens at once.
                if (ConstantRemote.isTimeShowInterFromStart() && ConstantRemote.isTimeShowInterFromBetween()) {
                    try {
                        if (interstitialAd != null) {
                            // Navigation in this branch is left to the callback's onNextAction
                            // rather than called directly after this line.
                            CommonAd.getInstance().forceShowInterstitial(this, interstitialAd, new CommonAdCallback() {
                                @Override
                                public void onNextAction() {
                                    goToNextScreen();
                                }

                                @Override
                                public void onAdClosedByTime() {
                                    super.onAdClosedByTime();
                                    // Records the close time as the between-interstitial timestamp
                                    // in TimeIntervalUtils.
                                    TimeIntervalUtils.INSTANCE.setTimeShowInterFromBetween(System.currentTimeMillis());
                                }
                            }, true);
                        } else {
                            goToNextScreen();
                        }
                    } catch (Exception e) {
                        // Any exception while showing falls back to navigation, so pressing the
                        // button always leaves the intro.
                        goToNextScreen();
                    }
                } else {
                    goToNextScreen();
                }
            } else {
                goToNextScreen();
            }
        } else {
            goToNextScreen();
        }
    }

    public void goToNextScreen() {
        // First open (count 1 or less) goes to PermissionActivity. Example with count 3: if
        // show_permission contains "3", PermissionActivity opens. Otherwise, with camera granted,
        // ChoosePetActivity opens if show_home_choosepet contains "3", else MainActivity. Without
        // camera permission, PermissionActivity opens.
        if (SharePrefUtils.getCountOpenApp(this) > 1) {
            if (ConstantRemote.show_permission.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this)))) {
                startNextActivity(PermissionActivity.class, null);
            } else {
                if (checkCameraPermission()) {
                    if (ConstantRemote.show_home_choosepet.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this)))) {
                        startNextActivity(ChoosePetActivity.class, null);
                    } else {
                        startNextActivity(MainActivity.class, null);
                    }
                } else {
                    startNextActivity(PermissionActivity.class, null);

                }
            }
        } else {
            startNextActivity(PermissionActivity.class, null);
        }
        // finishAffinity closes this activity and those below it with the same affinity, so back
        // from the next screen does not return here.
        finishAffinity();
    }

    @Override
    public void initView() {
        // Both ad requests start before the pager is built.
        loadInterIntro();
        loadNativeIntro();
        EventTracking.logEvent(this, "Intro1_view");
        ArrayList<IntroModel> list = new ArrayList<>();
        list.add(new IntroModel(0, getString(R.string.communicate_with_your_lovely_pet), R.drawable.img_intro_1));
        list.add(new IntroModel(0, getString(R.string.listen_to_your_pet_s_emotions), R.drawable.img_intro_2));
        // When the full-screen native ad is allowed, an extra page is inserted at index 2 to host
        // it, giving four pages and four dots; the adapter hides that page's title and image.
        if (IsNetWork.haveNetworkConnection(this) && !ConstantIdAds.native_intro_full.isEmpty() && ConstantRemote.native_intro_full && CheckAds.getInstance().isShowAds(this)) {
            list.add(new IntroModel(0, getString(R.string.train_your_pet_professionally), R.drawable.img_intro_3));
            binding.ivCircle03.setVisibility(View.VISIBLE);
            circleViews = new ImageView[]{binding.ivCircle01, binding.ivCircle02, binding.ivCircle03, binding.ivCircle04};
        } else {
            circleViews = new ImageView[]{binding.ivCircle01, binding.ivCircle02, binding.ivCircle04};
            binding.ivCircle03.setVisibility(View.GONE);
        }
        // The last intro page always ends the list: index 3 with the ad page, index 2 without.
        list.add(new IntroModel(0, getString(R.string.train_your_pet_professionally), R.drawable.img_intro_3));
        // The flag recomputes the same condition as the branch above; the close callback jumps
        // from the ad page to index 3, the last intro page.
        adapter = new IntroAdapter(this, list, IsNetWork.haveNetworkConnection(this) && !ConstantIdAds.native_intro_full.isEmpty() && ConstantRemote.native_intro_full && CheckAds.getInstance().isShowAds(this), () -> binding.viewPager2.setCurrentItem(3));
        binding.viewPager2.setAdapter(adapter);
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager2 reports the leftmost visible page here, repeatedly while dragging. So
                // dots, bar and the start button's listener are reset on each call, and the view
                // events are logged on each call for that position.
                changeContentInit(position);
                switch (position) {
                    case 0:
                        EventTracking.logEvent(IntroActivity.this, "Intro1_view");
                        binding.btnStart.setOnClickListener(view -> {
                            EventTracking.logEvent(IntroActivity.this, "Intro1_next_click");
                            binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() + 1);
                        });
                        break;
                    case 1:
                        EventTracking.logEvent(IntroActivity.this, "Intro2_view");
                        binding.btnStart.setOnClickListener(view -> {
                            EventTracking.logEvent(IntroActivity.this, "Intro2_next_click");
                            binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() + 1);
                        });
                        if (adapter.nativeFullEnabled) {
                            // Once the user drags from page 1 toward the ad page, the bar and
                            // strip are hidden again, since changeContentInit(1) has just shown
                            // them.
                            if (positionOffset > 0.0f) {
                                binding.viewBottom.setVisibility(View.GONE);
                                binding.nativeIntro.setVisibility(View.INVISIBLE);
                            }
                        }
                        break;
                    case 2:
                        // With the ad page present, position 2 is the ad and wires no button;
                        // without it, position 2 is the last page and its button leaves the intro.
                        if (adapter.nativeFullEnabled) {
                            if (positionOffset > 0.0f) {
                                binding.viewBottom.setVisibility(View.GONE);
                                binding.nativeIntro.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            EventTracking.logEvent(IntroActivity.this, "Intro3_view");
                            binding.btnStart.setOnClickListener(view -> showInterIntro());
                        }
                        break;
                    case 3:
                        // Reached only when the ad page is present, as the last of four pages.
                        EventTracking.logEvent(IntroActivity.this, "Intro3_view");
                        binding.btnStart.setOnClickListener(view -> showInterIntro());
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {

            }
        });
    }

    public void loadNativeIntro() {
        try {
            // Same conditions as the strip check in changeContentInit.
            if (IsNetWork.haveNetworkConnectionUMP(this) && !ConstantIdAds.native_intro.isEmpty() && ConstantRemote.native_intro && CheckAds.getInstance().isShowAds(this)) {
                Admob.getInstance().loadNativeAd(this, ConstantIdAds.native_intro, new AdCallback() {
                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        // Inflates the large native layout and replaces any earlier ad view in the
                        // container before populating it.
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(IntroActivity.this).inflate(R.layout.layout_native_show_large_below, null);
                        binding.nativeIntro.removeAllViews();
                        binding.nativeIntro.addView(adView);
                        Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        CheckAds.checkAds(adView, "IN");
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        binding.nativeIntro.setVisibility(View.INVISIBLE);
                    }
                });
            } else {
                // Disabled ads, a failed load or an exception all hide the container while keeping
                // its space.
                binding.nativeIntro.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.nativeIntro.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void bindView() {

    }

    @Override
    public void onBack() {
        // Back closes this activity and those below it with the same affinity, instead of a plain
        // finish.
        finishAffinity();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-applies dot, bar and native-strip state for the current page each time the activity
        // becomes visible again.
        changeContentInit(binding.viewPager2.getCurrentItem());
    }

    @Override
    public ActivityIntroBinding getBinding() {
        // Inflates the view binding that BaseActivity uses for this screen.
        return ActivityIntroBinding.inflate(getLayoutInflater());
    }
}

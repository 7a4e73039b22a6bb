/*
 * Runs the launch screen and decides which screen comes next. initView logs and counts the app
 * open, then takes one of these paths based on network, the show_ump flag and a stored consent
 * answer: show the consent form, start ads and fetch ad unit IDs, or wait and move on. Fetched IDs
 * are sorted into static lists on ConstantIdAds. After that, an optional splash banner loads and a
 * remote percentage picks an app-open or an interstitial ad. Remote config values are copied into
 * static ConstantRemote fields in parallel. Each shown path ends in startNextActivity, which turns
 * resume ads on or off, routes by open count and remote strings, and calls finishAffinity.
 */
package com.valdetia.petsounds.dogwhistle.ui.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.admob.AppOpenManager;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.ads.sapp.ads.wrapper.ApAdError;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.funtion.BannerCallback;
import com.ads.sapp.util.CheckAds;
import com.ads.sapp.util.GoogleMobileAdsConsentManager;
import com.valdetia.petsounds.dogwhistle.MyApplication;
import com.valdetia.petsounds.dogwhistle.ads.AdsModel;
import com.valdetia.petsounds.dogwhistle.ads.ApiService;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.ads.IsNetWork;
import com.valdetia.petsounds.dogwhistle.ads.TimeIntervalUtils;
import com.valdetia.petsounds.dogwhistle.base.BaseActivity;
import com.valdetia.petsounds.dogwhistle.databinding.ActivitySplashBinding;
import com.valdetia.petsounds.dogwhistle.ui.chossepet.ChoosePetActivity;
import com.valdetia.petsounds.dogwhistle.ui.intro.IntroActivity;
import com.valdetia.petsounds.dogwhistle.ui.language.LanguageStartActivity;
import com.valdetia.petsounds.dogwhistle.ui.main.MainActivity;
import com.valdetia.petsounds.dogwhistle.ui.permission.PermissionActivity;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;
import com.valdetia.petsounds.dogwhistle.util.SPUtils;
import com.valdetia.petsounds.dogwhistle.util.SharePrefUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Splash activity built on BaseActivity's view binding. Every method here runs from initView or a
 * callback it starts, and the state it shares with the rest of the app lives in static fields on
 * ConstantIdAds and ConstantRemote.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Set only when an app-open splash load is started. onResume treats a non-null value as the
     * signal to ask AppOpenManager to recheck and show that ad after the user returns.
     */
    AdCallback openSplashCallback;
    /**
     * Assigned in callConsent and read again inside the gatherConsent callback to check
     * canRequestAds.
     */
    GoogleMobileAdsConsentManager consentManager;


    /**
     * Replaces all ID lists with empty ones first, so a second run never appends to IDs left from
     * an earlier fetch. It then fetches the server list only when online. A non-empty response
     * leads to loadBannerSplash. A null or empty body, a request failure, a thrown exception or no
     * network each lead to startNextActivity after a 2-second delay.
     */
    private void callApi() {
        //clear local data
        ConstantIdAds.open_splash = new ArrayList<>();
        ConstantIdAds.banner_splash = new ArrayList<>();
        ConstantIdAds.inter_splash = new ArrayList<>();
        ConstantIdAds.native_language = new ArrayList<>();
        ConstantIdAds.native_intro = new ArrayList<>();
        ConstantIdAds.native_intro_full = new ArrayList<>();
        ConstantIdAds.inter_intro = new ArrayList<>();
        ConstantIdAds.native_permission = new ArrayList<>();
        ConstantIdAds.inter_permission = new ArrayList<>();
        ConstantIdAds.inter_all = new ArrayList<>();
        ConstantIdAds.native_all = new ArrayList<>();
        ConstantIdAds.banner = new ArrayList<>();
        // Filled from entries named drive_id_test. It is then passed both to the banner loader and
        // to CheckAds.init.
        ConstantIdAds.listDriveID = new ArrayList<>();
        ConstantIdAds.banner_collapsible = new ArrayList<>();
        ConstantIdAds.rewards_watchvideoads = new ArrayList<>();

        if (IsNetWork.haveNetworkConnectionUMP(this)) {
            try {
                // The request is asynchronous, so callApi returns at once and the splash flow
                // continues only from onResume or onFailure.
                ApiService.apiService.callAdsSplash().enqueue(new Callback<List<AdsModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<AdsModel>> call, @NonNull Response<List<AdsModel>> response) {
                        if (response.body() != null) {
                            if (!response.body().isEmpty()){
                                for (AdsModel adsModel: response.body()){
                                    // Each entry's ID goes into the list matching its name, and
                                    // names with no case are dropped. Repeated names add several
                                    // IDs in response order. For example, entries inter_splash:A,
                                    // inter_splash:B and other:C give inter_splash = [A, B], and C
                                    // is ignored.
                                    switch (adsModel.getName()){
                                        case "open_splash": {
                                            ConstantIdAds.open_splash.add(adsModel.getAds_id());
                                            break;
                                        }
                                        case "banner_splash": {
                                            ConstantIdAds.banner_splash.add(adsModel.getAds_id());
                                            break;
                                        }
                                        case "inter_splash": {
                                            ConstantIdAds.inter_splash.add(adsModel.getAds_id());
                                            break;
                                        }
                                        case "native_language": {
                                            ConstantIdAds.native_language.add(adsModel.getAds_id());
                                            break;
                                        }
                                        case "native_intro": {
                                            ConstantIdAds.native_intro.add(adsModel.getAds_id());
                                            break;
                                        }
                                        case "native_intro_full": {
                                            ConstantIdAds.native_intro_full.add(adsModel.getAds_id());
                                            break;
                                        }
                                        case "inter_intro": {
                                            ConstantIdAds.inter_intro.add(adsModel.getAds_id());
                                            break;
                                        }
                                        case "native_permission": {
                                            ConstantIdAds.native_permission.add(adsModel.getAds_id());
                                            break;
                                        }
                                        case "inter_permission": {
                                            ConstantIdAds.inter_permission.add(adsModel.getAds_id());
                                            break;
                                        }
                                        case "banner_collapsible": {
                                            ConstantIdAds.banner_collapsible.add(adsModel.getAds_id());
                                            break;
                                        }
                                        case "native_all": {
                                            ConstantIdAds.native_all.add(adsModel.getAds_id());
                                            break;
                                        }
                                        case "inter_all": {
                                            ConstantIdAds.inter_all.add(adsModel.getAds_id());
                                            break;
                                        }
                                        case "rewards_watchvideoads": {
                                            ConstantIdAds.rewards_watchvideoads.add(adsModel.getAds_id());
                                            break;
                                        }
                                        case "banner": {
                                            ConstantIdAds.banner.add(adsModel.getAds_id());
                                            break;
                                        }
                                        // The drive_id_test name feeds listDriveID, not a list of
                                        // the same name.
                                        case "drive_id_test": {
                                            ConstantIdAds.listDriveID.add(adsModel.getAds_id());
                                            break;
                                        }
                                    }
                                }
                                // Dumps every list at error level under the call_api tag, which
                                // makes the parsed IDs easy to spot in logcat.
                                Log.e("call_api", "banner_splash: " + ConstantIdAds.banner_splash);
                                Log.e("call_api", "inter_splash: " + ConstantIdAds.inter_splash);
                                Log.e("call_api", "open_splash: " + ConstantIdAds.open_splash);
                                Log.e("call_api", "native_language: " + ConstantIdAds.native_language);
                                Log.e("call_api", "native_intro: " + ConstantIdAds.native_intro);
                                Log.e("call_api", "native_intro_full: " + ConstantIdAds.native_intro_full);
                                Log.e("call_api", "inter_intro: " + ConstantIdAds.inter_intro);
                                Log.e("call_api", "native_permission: " + ConstantIdAds.native_permission);
                                Log.e("call_api", "inter_permission: " + ConstantIdAds.inter_permission);
                                Log.e("call_api", "banner_collapsible: " + ConstantIdAds.banner_collapsible);
                                Log.e("call_api", "native_all: " + ConstantIdAds.native_all);
                                Log.e("call_api", "inter_all: " + ConstantIdAds.inter_all);
                                Log.e("call_api", "rewards_watchvideoads: " + ConstantIdAds.rewards_watchvideoads);
                                Log.e("call_api", "banner: "  + ConstantIdAds.banner);
                                Log.e("call_api", "drive_id_test: " + ConstantIdAds.listDriveID);

                                // The ad chain runs only for a non-empty body, and every ID list
                                // is filled before this call reads banner_splash, inter_splash and
                                // open_splash.
                                loadBannerSplash();
                            }else{
                                new Handler().postDelayed(SplashActivity.this::startNextActivity, 2000);
                            }
                        }else{
                            // A null body, as from a non-success HTTP response in Retrofit, takes
                            // the same 2-second fallback as an empty list.
                            new Handler().postDelayed(SplashActivity.this::startNextActivity, 2000);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<AdsModel>> call, Throwable t) {
                        // Network or parsing failures show a short toast and then fall back to the
                        // next screen after 2 seconds.
                        Toast.makeText(SplashActivity.this, "onFailure", Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(SplashActivity.this::startNextActivity, 2000);
                    }
                });

            }catch (Exception e){
                Toast.makeText(this, "Catch", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(this::startNextActivity, 2000);
            }
        }else{
            new Handler().postDelayed(this::startNextActivity, 2000);
        }
    }

    /**
     * Shows the consent flow through GoogleMobileAdsConsentManager, then stores the outcome so
     * later launches skip the form. It continues to callApi only when consent was given and ads
     * may be requested.
     */
    private void callConsent(){
        consentManager = GoogleMobileAdsConsentManager.getInstance(this.getApplicationContext());
        consentManager.setSetTagForUnderAge(false);
        // The lambda runs once gathering finishes, and consentGathered reports whether that step
        // completed.
        consentManager.gatherConsent(this, consentGathered -> {
            // Ads are initialised here only when both gathering succeeded and requests are
            // allowed; otherwise initAds is not called on this path.
            if (consentGathered && consentManager.canRequestAds()){
                ((MyApplication) getApplication()).initAds();
                EventTracking.logEvent(this, "consent_click");
            }
            // Stores 1 or 2 under CONSENT_CHECK. On the next launch, initView reads this value and
            // goes straight to callApi for 1, or straight to the delayed next screen for 2.
            if (GoogleMobileAdsConsentManager.getConsentResult(this)){
                //cho phep
                SPUtils.setInt(this, "CONSENT_CHECK", 1);
            }else{
                //khong cho phep
                SPUtils.setInt(this, "CONSENT_CHECK", 2);
            }

            // Both checks must pass to fetch ad IDs. Otherwise the user moves on after 1.5 seconds
            // with no splash ads.
            if (GoogleMobileAdsConsentManager.getConsentResult(this) && consentManager.canRequestAds()){
                callApi();
            }else{
                new Handler().postDelayed(this::startNextActivity, 1500);
            }
        });
    }

    /**
     * Resets the interstitial timing, starting the "from start" clock now and the "between" clock
     * at 0, then asks for remote config. On success, every value is copied into static
     * ConstantRemote fields.
     */
    private void callRemoteConfig(){
        //set init time to show ad
        TimeIntervalUtils instance = TimeIntervalUtils.INSTANCE;
        instance.setTimeShowInterFromStart(System.currentTimeMillis());
        instance.setTimeShowInterFromBetween(0);

        ConstantRemote.initRemoteConfig(task -> {
            // On a failed fetch nothing is assigned, so each ConstantRemote field keeps whatever
            // value it already held.
            if (task.isSuccessful()) {

                ConstantRemote.banner_splash = ConstantRemote.getRemoteConfigBoolean("banner_splash");
                ConstantRemote.inter_splash = ConstantRemote.getRemoteConfigBoolean("inter_splash");
                ConstantRemote.open_splash = ConstantRemote.getRemoteConfigBoolean("open_splash");
                ConstantRemote.native_language = ConstantRemote.getRemoteConfigBoolean("native_language");
                ConstantRemote.native_intro = ConstantRemote.getRemoteConfigBoolean("native_intro");
                ConstantRemote.native_intro_full = ConstantRemote.getRemoteConfigBoolean("native_intro_full");
                ConstantRemote.inter_intro = ConstantRemote.getRemoteConfigBoolean("inter_intro");
                ConstantRemote.native_permission = ConstantRemote.getRemoteConfigBoolean("native_permission");
                ConstantRemote.inter_permission = ConstantRemote.getRemoteConfigBoolean("inter_permission");
                ConstantRemote.banner_collapsible_choose = ConstantRemote.getRemoteConfigBoolean("banner_collapsible_choose");
                ConstantRemote.banner_collapsible_sound = ConstantRemote.getRemoteConfigBoolean("banner_collapsible_sound");
                ConstantRemote.native_sound = ConstantRemote.getRemoteConfigBoolean("native_sound");
                ConstantRemote.inter_sounds = ConstantRemote.getRemoteConfigBoolean("inter_sounds");
                ConstantRemote.native_translate = ConstantRemote.getRemoteConfigBoolean("native_translate");
                ConstantRemote.inter_done = ConstantRemote.getRemoteConfigBoolean("inter_done");
                ConstantRemote.native_result_translator = ConstantRemote.getRemoteConfigBoolean("native_result_translator");
                ConstantRemote.rewards_watchvideoads = ConstantRemote.getRemoteConfigBoolean("rewards_watchvideoads");
                ConstantRemote.inter_trainning = ConstantRemote.getRemoteConfigBoolean("inter_trainning");
                ConstantRemote.inter_whistle = ConstantRemote.getRemoteConfigBoolean("inter_whistle");
                ConstantRemote.native_whistledetail = ConstantRemote.getRemoteConfigBoolean("native_whistledetail");
                ConstantRemote.inter_fakecall = ConstantRemote.getRemoteConfigBoolean("inter_fakecall");
                ConstantRemote.native_set_call_after = ConstantRemote.getRemoteConfigBoolean("native_set_call_after");
                ConstantRemote.banner = ConstantRemote.getRemoteConfigBoolean("banner");

                // These values steer the navigation flow rather than single ad slots.
                // show_language, show_permission and show_home_choosepet are strings that
                // startNextActivity tests with contains against the open count.
                ConstantRemote.resume = ConstantRemote.getRemoteConfigBoolean("resume");
                ConstantRemote.show_language = ConstantRemote.getRemoteConfigString("show_language");
                ConstantRemote.show_intro = ConstantRemote.getRemoteConfigBoolean("show_intro");
                ConstantRemote.show_permission = ConstantRemote.getRemoteConfigString("show_permission");
                ConstantRemote.show_home_choosepet = ConstantRemote.getRemoteConfigString("show_home_choosepet");
                //call ump
                ConstantRemote.show_ump = ConstantRemote.getRemoteConfigBoolean("show_ump");
                //time interval inter
                ConstantRemote.interval_interstitial_from_start = ConstantRemote.getRemoteConfigLong("interval_interstitial_from_start");
                ConstantRemote.interval_between_interstitial = ConstantRemote.getRemoteConfigLong("interval_between_interstitial");

                // Its first element is parsed as a percentage in isShowAppOpenOrInter to choose
                // between app-open and interstitial splash ads.
                ConstantRemote.rate_aoa_inter_splash = ConstantRemote.getRemoteConfigOpenSplash("rate_aoa_inter_splash");

                ConstantRemote.test_translate_ui = ConstantRemote.getRemoteConfigBoolean("test_translate_ui");

                // Logs every loaded value under the call_api tag so the active config can be
                // checked in logcat.
                Log.e("call_api", "banner_splash: " + ConstantRemote.banner_splash);
                Log.e("call_api", "inter_splash: " + ConstantRemote.inter_splash);
                Log.e("call_api", "open_splash: " + ConstantRemote.open_splash);
                Log.e("call_api", "native_language: " + ConstantRemote.native_language);
                Log.e("call_api", "native_intro: " + ConstantRemote.native_intro);
                Log.e("call_api", "native_intro_full: " + ConstantRemote.native_intro_full);
                Log.e("call_api", "inter_intro: " + ConstantRemote.inter_intro);
                Log.e("call_api", "native_permission: " + ConstantRemote.native_permission);
                Log.e("call_api", "inter_permission: " + ConstantRemote.inter_permission);
                Log.e("call_api", "banner_collapsible_choose: " + ConstantRemote.banner_collapsible_choose);
                Log.e("call_api", "banner_collapsible_sound: " + ConstantRemote.banner_collapsible_sound);
                Log.e("call_api", "native_sound: " + ConstantRemote.native_sound);
                Log.e("call_api", "inter_sounds: " + ConstantRemote.inter_sounds);
                Log.e("call_api", "native_translate: " + ConstantRemote.native_translate);
                Log.e("call_api", "inter_done: " + ConstantRemote.inter_done);
                Log.e("call_api", "native_result_translator: " + ConstantRemote.native_result_translator);
                Log.e("call_api", "rewards_watchvideoads: " + ConstantRemote.rewards_watchvideoads);
                Log.e("call_api", "inter_trainning: " + ConstantRemote.inter_trainning);
                Log.e("call_api", "inter_whistle: " + ConstantRemote.inter_whistle);
                Log.e("call_api", "native_whistledetail: " + ConstantRemote.native_whistledetail);
                Log.e("call_api", "inter_fakecall: " + ConstantRemote.inter_fakecall);
                Log.e("call_api", "native_set_call_after: " + ConstantRemote.native_set_call_after);
                Log.e("call_api", "banner: " + ConstantRemote.banner);
                Log.e("call_api", "resume: " + ConstantRemote.resume);
                Log.e("call_api", "show_ump: " + ConstantRemote.show_ump);
                Log.e("call_api", "show_language: " + ConstantRemote.show_language);
                Log.e("call_api", "show_intro: " + ConstantRemote.show_intro);
                Log.e("call_api", "show_permission: " + ConstantRemote.show_permission);
                Log.e("call_api", "show_home_choosepet: " + ConstantRemote.show_home_choosepet);
                Log.e("call_api", "interval_interstitial_from_start: " + ConstantRemote.interval_interstitial_from_start);
                Log.e("call_api", "interval_between_interstitial: " + ConstantRemote.interval_between_interstitial);
                Log.e("call_api", "rate_aoa_inter_splash: " + ConstantRemote.rate_aoa_inter_splash);

                Log.e("call_api", "test_translate_ui: " + ConstantRemote.test_translate_ui);


            }
        });

    }

    /**
     * With network, banner IDs and the remote flag all present, it shows the banner area and
     * defers the app-open-or-interstitial choice until the banner library reports onCheckComplete.
     * In every other case it initialises CheckAds with listDriveID, makes the choice at once, and
     * hides the banner area.
     */
    private void loadBannerSplash(){
        if (IsNetWork.haveNetworkConnectionUMP(this) && !ConstantIdAds.banner_splash.isEmpty() && ConstantRemote.banner_splash){
            binding.rlBanner.setVisibility(View.VISIBLE);
            BannerCallback bannerCallback = new BannerCallback(){
                @Override
                public void onCheckComplete() {
                    super.onCheckComplete();
                    // The choice is made only after the banner check completes, so the full-screen
                    // ad does not start while the banner is still loading.
                    if (isShowAppOpenOrInter()){
                        showAppOpenSplash();
                    }else{
                        showAppInterSplash();
                    }
                }
            };
            Admob.getInstance().loadBannerSplash(this, ConstantIdAds.banner_splash, ConstantIdAds.listDriveID, bannerCallback, 3000 );
        }else{
            // CheckAds is initialised only in this branch. In the banner branch, listDriveID is
            // handed to loadBannerSplash instead.
            CheckAds.getInstance().init(this, ConstantIdAds.listDriveID, true);
            if (isShowAppOpenOrInter()){
                showAppOpenSplash();
            }else{
                showAppInterSplash();
            }
            binding.rlBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Loads and shows the splash interstitial only when inter_splash has IDs and the remote flag
     * is on. Closing the ad, failing to load or failing to show all lead to startNextActivity, and
     * the else branch navigates at once.
     */
    private void showAppInterSplash(){
        if (ConstantIdAds.inter_splash.size() != 0 && ConstantRemote.inter_splash) {
            CommonAd.getInstance().loadSplashInterstitialAdsCheck(this,  ConstantIdAds.inter_splash, 15000, 3500, new CommonAdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    startNextActivity();
                }

                @Override
                public void onAdFailedToLoad(ApAdError adError) {
                    super.onAdFailedToLoad(adError);
                    Log.e("Splash ads", "inter failed");
                    startNextActivity();
                }

                @Override
                public void onAdFailedToShow(ApAdError adError) {
                    super.onAdFailedToShow(adError);
                    Log.e("Splash ads", "inter failed");
                    startNextActivity();
                }
            });
        }else{
            startNextActivity();
        }
    }

    /**
     * Needs at least one open_splash ID and the remote flag. The callback is kept in
     * openSplashCallback before loading, so onResume can hand the same callback to
     * onCheckShowSplashWhenFail.
     */
    private void showAppOpenSplash(){
        if (ConstantIdAds.open_splash.size() != 0 && ConstantRemote.open_splash) {
            openSplashCallback = new AdCallback() {
                @Override
                public void onNextAction() {
                    // onNextAction is the only callback overridden, so navigation from this path
                    // depends on AppOpenManager calling it once the ad is done.
                    super.onNextAction();
                    Log.e("Splash ads", "open success");
                    startNextActivity();
                }
            };
            AppOpenManager.getInstance().loadOpenAppAdSplashFloorCheck(this,  ConstantIdAds.open_splash, true, openSplashCallback);
        }else{
            Log.e("Splash ads", "open failed");
            startNextActivity();
        }
    }

    /**
     * Returns true to pick the app-open ad and false for the interstitial, treating the first
     * remote value as a percentage. A null, empty or non-numeric value makes parseInt throw
     * NumberFormatException, which returns false. For example, a value of 30 gives true when the
     * roll is 1 to 30, which is 30 of 99 outcomes. A value of 0 or below always gives false, and
     * 99 or above always gives true.
     */
    private boolean isShowAppOpenOrInter() {

        String remote_aoa_openSplash = ConstantRemote.rate_aoa_inter_splash.get(0);

        // Only logs; parseInt below handles the null or empty case.
        if (remote_aoa_openSplash == null || remote_aoa_openSplash.isEmpty()) {
            Log.e("Splash ads", "remote_aoa_openSplash is empty or null");
        }

        int remoteValue;
        try {
            remoteValue = Integer.parseInt(remote_aoa_openSplash);
        } catch (NumberFormatException e) {
            Log.e("Splash ads", "remote_aoa_openSplash is not a valid number: " + remote_aoa_openSplash);
            return false;
        }
        // nextInt(99) yields 0 to 98, so rd ranges from 1 to 99.
        int rd = new Random().nextInt(99) + 1;
        Log.e("Splash ads", "" + rd);
        return rd <= remoteValue;
    }

    /**
     * Used by startNextActivity to send the user to PermissionActivity when CAMERA is not granted.
     */
    public boolean checkCameraPermission() {
        int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void bindView() {

    }

    /**
     * The order matters: the open count is raised before any path reaches startNextActivity, so a
     * first install reads a count of 1 there. From_Cat and Ads_Reward are reset on every launch,
     * including one that finishes early.
     */
    @Override
    public void initView() {
        EventTracking.logEvent(this, "splash_open");
        SharePrefUtils.increaseCountOpenApp(this);

        SharePrefUtils.putBoolean("From_Cat", true);

        SharePrefUtils.putInt("Ads_Reward", 0);

        // When the launcher restarts an app whose task already holds other activities, this splash
        // closes, returning the user to the existing screen instead of running the flow again.
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }

        if (IsNetWork.haveNetworkConnectionUMP(this)) {
            binding.rlBanner.setVisibility(View.VISIBLE);
            // show_ump is read here, before callRemoteConfig runs at the end of this method, so
            // this choice uses the value the static field already holds.
            if (ConstantRemote.show_ump) {
                // CONSENT_CHECK defaults to 0 and is set to 1 or 2 only in callConsent.
                int CONSENT = SPUtils.getInt(this, "CONSENT_CHECK", 0);
                switch (CONSENT) {
                    case 0: {
                        //ump chua tung goi
                        callConsent();
                        break;
                    }
                    case 1: {
                        //tra loi cho phep
                        ((MyApplication) getApplication()).initAds();
                        callApi();
                        break;
                    }
                    case 2: {
                        //da tra loi k cho phep
                        new Handler().postDelayed(this::startNextActivity, 2000);
                        break;
                    }
                }
            } else {
                ((MyApplication) getApplication()).initAds();
                callApi();
            }
        } else {
            // Offline launches hide the banner area and skip all ad and consent work, moving on
            // after 3 seconds.
            binding.rlBanner.setVisibility(View.GONE);
            new Handler().postDelayed(this::startNextActivity, 3000);
        }

        // Resume ads are turned off for this activity and globally while the splash runs.
        // startNextActivity decides whether to turn them back on.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
        AppOpenManager.getInstance().disableAppResume();

        // Started last and asynchronously, so its values may arrive while the ad chain above is
        // already running.
        callRemoteConfig();
    }

    @Override
    public void onBack() {

    }

    @Override
    protected void onDestroy() {
        // Clears AppOpenManager's full-screen callback before the activity goes away.
        AppOpenManager.getInstance().removeFullScreenContentCallback();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Re-applied on each resume, so returning to the splash never triggers a resume ad for it.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
        super.onResume();
        // A non-null callback means an app-open load was started, so AppOpenManager is asked to
        // recheck and show it, for example after the user left during loading.
        if (openSplashCallback != null) {
            AppOpenManager.getInstance().onCheckShowSplashWhenFail(this, openSplashCallback, 1000);
        }
    }

    /**
     * Turns resume ads on only when the remote resume flag is on and CheckAds allows ads. It then
     * routes in priority order: the language screen, intro, the permission screen (by config or a
     * missing camera permission), choose-pet, and finally main. Matching uses String.contains on
     * the decimal open count, so a config of "1,3" matches counts 1 and 3, and a config of "12"
     * also matches counts 1 and 2.
     */
    public void startNextActivity() {
        if (ConstantRemote.resume && CheckAds.getInstance().isShowAds(this)){
            AppOpenManager.getInstance().enableAppResume();
        }else {
            AppOpenManager.getInstance().disableAppResume();
        }
        // The first open always goes to the language screen, whatever the remote config says.
        if (SharePrefUtils.getCountOpenApp(this) == 1) {
            startNextActivity(LanguageStartActivity.class, null);
        } else {
            //language
            if (ConstantRemote.show_language.contains(String.valueOf(SharePrefUtils.getCountOpenApp(SplashActivity.this)))) {
                startNextActivity(LanguageStartActivity.class, null);
            } else{
                // When show_intro is true, the intro screen wins over the permission and home
                // checks for every open after the language check.
                if (ConstantRemote.show_intro) {
                    //intro
                    startNextActivity(IntroActivity.class, null);
                } else {
                    if (ConstantRemote.show_permission.contains(String.valueOf(SharePrefUtils.getCountOpenApp(SplashActivity.this)))) {
                        //permission
                        startNextActivity(PermissionActivity.class, null);
                    } else {
                        if (!checkCameraPermission()) {
                            startNextActivity(PermissionActivity.class, null);
                        }else if (ConstantRemote.show_home_choosepet.contains(String.valueOf(SharePrefUtils.getCountOpenApp(SplashActivity.this)))) {
                            //choose pet
                            startNextActivity(ChoosePetActivity.class, null);
                        } else {
                            //main
                            startNextActivity(MainActivity.class, null);
                        }
                    }
                }
            }
        }
        // Closes this activity and any below it with the same affinity in the task, so pressing
        // back from the next screen does not return to the splash.
        finishAffinity();
    }

    /**
     * Inflates a new view binding from the layout inflater on every call.
     */
    @Override
    public ActivitySplashBinding getBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }
}

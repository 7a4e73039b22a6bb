/*
 * Shows a pet-to-person "translation": it builds a pool of 30 localized phrases, picks one at
 * random, displays it and keeps it in resultText for sharing. The pet picture is chosen from the
 * "animal_message" extra, and the back and home buttons log an event and then leave. The share and
 * download buttons are wired in bindView; share reads resultText, so it relies on initView having
 * stored a phrase, and shows a failure toast while the text is still empty. A small native ad
 * fills nativeResult only when the network, ad id, remote flag and ad check all allow it, and
 * every other path hides that container.
 */
package com.valdetia.petsounds.dogwhistle.ui.translate;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.admob.AppOpenManager;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.ads.IsNetWork;
import com.valdetia.petsounds.dogwhistle.base.BaseActivity;
import com.valdetia.petsounds.dogwhistle.databinding.ActivityTranslatePetToPersonBinding;
import com.valdetia.petsounds.dogwhistle.ui.main.MainActivity;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Random;

public class TranslatePetToPersonActivity extends BaseActivity<ActivityTranslatePetToPersonBinding> {
    /**
     * Phrase pool filled by initData; it stays null until then, so initView must call initData
     * before sampling from it.
     */
    private String[] texts;
    /**
     * Only ever flips from false to true, on the first download tap; nothing resets it while this
     * activity lives.
     */
    private boolean isDownload = false;
    /**
     * The phrase currently on screen; an empty string means there is nothing to share yet.
     */
    String resultText = "";


    @Override
    public void bindView() {


        // The first tap marks the result as downloaded and shows the success toast; every later
        // tap only shows the already-downloaded toast.
        binding.btnDownload.setOnClickListener(v -> {
            if (isDownload) {
                Toast.makeText(TranslatePetToPersonActivity.this, TranslatePetToPersonActivity.this.getString(R.string.You_have_downloaded_it), Toast.LENGTH_SHORT).show();
            } else {
                isDownload = true;
                Toast.makeText(TranslatePetToPersonActivity.this, TranslatePetToPersonActivity.this.getString(R.string.download_successful), Toast.LENGTH_SHORT).show();
            }
        });
        binding.btnShare.setOnClickListener(v -> {
            if (resultText.equals("")) {
                Toast.makeText(TranslatePetToPersonActivity.this, TranslatePetToPersonActivity.this.getString(R.string.share_fail), Toast.LENGTH_SHORT).show();
            } else {
                // disableAppResume is called just before handing off to the chooser, so it takes
                // effect while this activity is still in front.
                AppOpenManager.getInstance().disableAppResume();
                // Plain-text ACTION_SEND wrapped in a chooser, so the user picks the receiving app
                // each time, and that app gets the phrase as its text.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, resultText);
                startActivity(Intent.createChooser(share, TranslatePetToPersonActivity.this.getString(R.string.share)));
            }
        });
    }

    /**
     * Reads each phrase from string resources, so the text follows the device language; the
     * array's 30 entries set the random range used in initView.
     */
    public void initData() {
        texts = new String[]{
                TranslatePetToPersonActivity.this.getString(R.string.i_m_ready_to_go_on_an_adventure),
                TranslatePetToPersonActivity.this.getString(R.string.i_want_to_play_outside),
                TranslatePetToPersonActivity.this.getString(R.string.i_want_to_go_for_a_walk),
                TranslatePetToPersonActivity.this.getString(R.string.i_want_to_be_let_out),
                TranslatePetToPersonActivity.this.getString(R.string.i_want_to_explore_the_backyard),
                TranslatePetToPersonActivity.this.getString(R.string.i_want_to_play_with_my_toy),
                TranslatePetToPersonActivity.this.getString(R.string.i_need_some_cuddle_time),
                TranslatePetToPersonActivity.this.getString(R.string.i_m_feeling_a_bit_restless),
                TranslatePetToPersonActivity.this.getString(R.string.i_m_feeling_playful),
                TranslatePetToPersonActivity.this.getString(R.string.i_m_hungry),
                TranslatePetToPersonActivity.this.getString(R.string.i_m_feeling_a_bit_anxious),
                TranslatePetToPersonActivity.this.getString(R.string.i_m_really_annoyed_right_now),
                TranslatePetToPersonActivity.this.getString(R.string.i_don_t_like_being_disturbed),
                TranslatePetToPersonActivity.this.getString(R.string.i_m_upset_about_being_left_alone),
                TranslatePetToPersonActivity.this.getString(R.string.this_is_really_bothering_me),
                TranslatePetToPersonActivity.this.getString(R.string.i_m_angry_about_being_ignored),
                TranslatePetToPersonActivity.this.getString(R.string.hello),
                TranslatePetToPersonActivity.this.getString(R.string.i_love_you),
                TranslatePetToPersonActivity.this.getString(R.string.i_miss_you),
                TranslatePetToPersonActivity.this.getString(R.string.i_feel_so_loved_around_you),
                TranslatePetToPersonActivity.this.getString(R.string.you_make_me_feel_so_special),
                TranslatePetToPersonActivity.this.getString(R.string.you_make_me_feel_safe_and_happy),
                TranslatePetToPersonActivity.this.getString(R.string.i_m_grateful_for_your_love_and_care),
                TranslatePetToPersonActivity.this.getString(R.string.i_m_feeling_lonely_right_now),
                TranslatePetToPersonActivity.this.getString(R.string.i_m_sad_that_you_re_leaving),
                TranslatePetToPersonActivity.this.getString(R.string.i_m_feeling_a_bit_down_today),
                TranslatePetToPersonActivity.this.getString(R.string.i_m_upset_and_need_some_comfort),
                TranslatePetToPersonActivity.this.getString(R.string.i_need_to_go_potty_now),
                TranslatePetToPersonActivity.this.getString(R.string.i_want_to_be_petted_and_held),
                TranslatePetToPersonActivity.this.getString(R.string.i_m_craving_something_to_eat),
        };
    }

    @Override
    public void initView() {
        // The ad request starts first; its callbacks fill or hide nativeResult later,
        // independently of the result text set below.
        loadNativeTranslator();
        EventTracking.logEvent(TranslatePetToPersonActivity.this, "result_people_view");
        // Must come before nextInt, since texts is null until this runs.
        initData();
        String title = getIntent().getStringExtra("animal_message");
        // nextInt(30) yields 0 to 29, e.g. 9 picks the hungry phrase; a fresh Random on each
        // initView means each opening can show a different phrase.
        int randomIndex = new Random().nextInt(texts.length);
        String result = texts[randomIndex];
        resultText = result;
        binding.tvResult.setText(result);
        // Exact, case-sensitive match with equals called on the literal, so a null title is
        // handled; any other value leaves imgPet as the layout set it.
        if ("I choose Dog".equals(title)) {
            binding.imgPet.setImageResource(R.drawable.img_choose_dog);
        } else if ("I choose Cat".equals(title)) {
            binding.imgPet.setImageResource(R.drawable.img_choose_cat);
        }

        binding.btnBackToTranslate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracking.logEvent(TranslatePetToPersonActivity.this, "result_people_back_click");
                finish();
            }
        });
        // Opens MainActivity with fragment_index 0 and finishes this screen, so pressing Back from
        // there does not return to this result.
        binding.btnHome.setOnClickListener(v -> {
            EventTracking.logEvent(TranslatePetToPersonActivity.this, "result_people_home_click");
            Intent intent = new Intent(TranslatePetToPersonActivity.this, MainActivity.class);
            intent.putExtra("fragment_index", 0);
            startActivity(intent);
            finish();
        });

    }

    @Override
    public void onBack() {
        // Back simply closes the screen and, unlike the back button, logs no event.
        finish();
    }

    public void loadNativeTranslator() {
        try {
            // All four checks must pass before any request is made: a connection, a non-empty ad
            // unit id, the native_result_translator remote flag and CheckAds' own verdict; failing
            // any one hides the container.
            if (IsNetWork.haveNetworkConnectionUMP(this) && !ConstantIdAds.native_all.isEmpty() && ConstantRemote.native_result_translator
                    && CheckAds.getInstance().isShowAds(this)) {

                Admob.getInstance().loadNativeAd(this, ConstantIdAds.native_all, new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        binding.nativeResult.setVisibility(View.GONE);
                    }

                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(TranslatePetToPersonActivity.this)
                                .inflate(R.layout.layout_native_show_small_above, null);
                        // Clears any earlier ad view, so a second successful load replaces the old
                        // ad rather than stacking a new one under it.
                        binding.nativeResult.removeAllViews();
                        binding.nativeResult.addView(adView);
                        Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        CheckAds.checkAds(adView, "OT");
                    }
                });
            } else {
                binding.nativeResult.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception from the checks or the load call is logged and treated like a failed
            // load.
            e.printStackTrace();
            binding.nativeResult.setVisibility(View.GONE);
        }
    }

    @Override
    public ActivityTranslatePetToPersonBinding getBinding() {
        // Each call inflates a fresh binding from the activity's inflater.
        return ActivityTranslatePetToPersonBinding.inflate(getLayoutInflater());
    }
}

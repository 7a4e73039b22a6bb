/*
 * Shows two three-column grids of pet sound cards, one for cats and one for dogs, with only one
 * visible at a time, and opens PlaySoundActivity for the tapped card. The grid shown first comes
 * from the From_Cat preference. After that, the switch buttons or switchPet flip it while keeping
 * showingCat and isDogSelected in step. A tap may first show an interstitial held in the shared
 * ConstantIdAds.mInterAll field, which loadInterSound fills and the tap handlers clear and refill
 * after use. A native ad is loaded on a background thread into the nativeSound container, and the
 * host must implement OnItemClickListener, which onAttach checks.
 */
package com.valdetia.petsounds.dogwhistle.ui.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.applovin.sdk.AppLovinSdkUtils;
import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.ads.IsNetWork;
import com.valdetia.petsounds.dogwhistle.ads.TimeIntervalUtils;
import com.valdetia.petsounds.dogwhistle.base.BaseFragment;
import com.valdetia.petsounds.dogwhistle.databinding.FragmentChoosePetBinding;
import com.valdetia.petsounds.dogwhistle.ui.model.AnimalSound;
import com.valdetia.petsounds.dogwhistle.ui.playsound.AnimalAdapter;
import com.valdetia.petsounds.dogwhistle.ui.playsound.OnItemClickListener;
import com.valdetia.petsounds.dogwhistle.ui.playsound.OnSwitchPetListener;
import com.valdetia.petsounds.dogwhistle.ui.playsound.PlaySoundActivity;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;
import com.valdetia.petsounds.dogwhistle.util.SharePrefUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Arrays;
import java.util.List;

public class ChoosePetFragment extends BaseFragment<FragmentChoosePetBinding> implements OnSwitchPetListener {
    /**
     * Which list is shown. setViewCat, showCatRecyclerView and showDogRecyclerView keep it in step,
     * and switchPet toggles from it.
     */
    private boolean showingCat = true;
    /**
     * Host context saved in onAttach and used by the intents, adapters and ad calls, so those need
     * the fragment to be attached.
     */
    private Context context;
    /**
     * Host activity, cast in onAttach and cleared in onDetach; setViewCat calls it to set the
     * title.
     */
    private OnItemClickListener listener;
    private List<AnimalSound> dogs;
    private List<AnimalSound> cats;
    /**
     * True while the dog grid is shown. Each tap handler copies it into the checkAnimal extra at
     * tap time, so the player gets the grid that is visible at that moment.
     */
    boolean isDogSelected;
    /**
     * Last value read from the From_Cat preference in initView; true means the cat grid is shown
     * first.
     */
    boolean fromCat = true;


    /**
     * Builds the 21 cat cards, each holding a label string, an image drawable and a raw sound
     * resource. Arrays.asList gives a fixed-size list, so adding or removing entries later throws,
     * and getString needs the fragment attached.
     */
    private void initCat() {
        cats = Arrays.asList(
                new AnimalSound(getString(R.string.happy), R.drawable.img_cat_happy, R.raw.cat_happy),
                new AnimalSound(getString(R.string.angry), R.drawable.img_cat_angry, R.raw.cat_angry),
                new AnimalSound(getString(R.string.sad), R.drawable.img_cat_sad, R.raw.cat_sad),
                new AnimalSound(getString(R.string.happy_walk), R.drawable.img_cat_happy_walk, R.raw.cat_happy_walk),
                new AnimalSound(getString(R.string.annoyed), R.drawable.img_cat_annoyed, R.raw.cat_annoyed),
                new AnimalSound(getString(R.string.curious), R.drawable.img_cat_curious, R.raw.cat_curious),
                new AnimalSound(getString(R.string.love), R.drawable.img_cat_love, R.raw.cat_love),
                new AnimalSound(getString(R.string.playful), R.drawable.img_cat_playful, R.raw.cat_playful),
                new AnimalSound(getString(R.string.lazy), R.drawable.img_cat_lazy, R.raw.cat_lazy),
                new AnimalSound(getString(R.string.enraged), R.drawable.img_cat_enraged, R.raw.cat_enraged),
                new AnimalSound(getString(R.string.i_love_you), R.drawable.img_cat_i_love_you, R.raw.cat_i_love_you),
                new AnimalSound(getString(R.string.waiting), R.drawable.img_cat_waiting, R.raw.cat_waiting),
                new AnimalSound(getString(R.string.guilty), R.drawable.img_cat_guilty, R.raw.cat_guilty),
                new AnimalSound(getString(R.string.sleepy), R.drawable.img_cat_sleepy, R.raw.cat_sleepy),
                new AnimalSound(getString(R.string.climbing), R.drawable.img_cat_climbing, R.raw.cat_climbing),
                new AnimalSound(getString(R.string.tired), R.drawable.img_cat_tired, R.raw.cat_tired),
                new AnimalSound(getString(R.string.hi_friend), R.drawable.img_cat_hi_friend, R.raw.cat_hi_friend),
                new AnimalSound(getString(R.string.thinking), R.drawable.img_cat_thinking, R.raw.cat_thinking),
                new AnimalSound(getString(R.string.yawn), R.drawable.img_cat_yawn, R.raw.cat_yawn),
                new AnimalSound(getString(R.string.i_don_t_want_to), R.drawable.img_cat_i_dont_want_to, R.raw.cat_i_dont_want),
                new AnimalSound(getString(R.string.watching), R.drawable.img_cat_watching, R.raw.cat_watch)
        );
    }

    /**
     * Builds the 21 dog cards in the same label, image and sound shape as initCat; several labels
     * repeat the cat ones, but every entry has its own drawable and raw file.
     */
    private void initDog() {
        dogs = Arrays.asList(
                new AnimalSound(getString(R.string.happy), R.drawable.img_happy, R.raw.dog_happy),
                new AnimalSound(getString(R.string.angry), R.drawable.img_angry, R.raw.dog_angry),
                new AnimalSound(getString(R.string.sad), R.drawable.img_sad, R.raw.dog_sad),
                new AnimalSound(getString(R.string.happy_walk), R.drawable.img_happy_walk, R.raw.dog_happy_walk),
                new AnimalSound(getString(R.string.having_fun), R.drawable.img_having_fun, R.raw.dog_having_fun),
                new AnimalSound(getString(R.string.curious), R.drawable.img_curious, R.raw.dog_curious),
                new AnimalSound(getString(R.string.love), R.drawable.img_love, R.raw.dog_love),
                new AnimalSound(getString(R.string.playful), R.drawable.img_playful, R.raw.dog_playful),
                new AnimalSound(getString(R.string.lazy), R.drawable.img_lazy, R.raw.dog_lazy),
                new AnimalSound(getString(R.string.let_s_play), R.drawable.img_lets_play, R.raw.dog_let_s_play),
                new AnimalSound(getString(R.string.i_love_you), R.drawable.img_i_love_you, R.raw.dog_i_love_you),
                new AnimalSound(getString(R.string.waiting), R.drawable.img_waiting, R.raw.dog_waiting),
                new AnimalSound(getString(R.string.guilty), R.drawable.img_guilty, R.raw.dog_guilty),
                new AnimalSound(getString(R.string.sleepy), R.drawable.img_sleepy, R.raw.dog_sleepy),
                new AnimalSound(getString(R.string.high_five), R.drawable.img_hight_five, R.raw.dog_high_five),
                new AnimalSound(getString(R.string.tired), R.drawable.img_tired, R.raw.dog_tired),
                new AnimalSound(getString(R.string.hi_friend), R.drawable.img_hi_friend, R.raw.dog_hi_friend),
                new AnimalSound(getString(R.string.thinking), R.drawable.img_thinking, R.raw.dog_thinking),
                new AnimalSound(getString(R.string.shake_hand), R.drawable.img_shake_hand, R.raw.dog_shake_hand),
                new AnimalSound(getString(R.string.i_don_t_want_to), R.drawable.img_i_dont_want_to, R.raw.dog_i_dont_want),
                new AnimalSound(getString(R.string.lonely), R.drawable.img_lonely, R.raw.dog_lonely)
        );
    }

    /**
     * Shows the chosen grid, hides the other, sets both selection flags and swaps the button
     * backgrounds so the chosen button gets bg_radius_12_tool_s and the other gets
     * bg_radius_12_tool_sn. For example, setViewCat(false) shows rcvDog, sets isDogSelected to
     * true and sets showingCat to false.
     */
    private void setViewCat(boolean isCatSelected) {
        if (isCatSelected) {
            binding.rcvDog.setVisibility(View.GONE);
            binding.rcvCat.setVisibility(View.VISIBLE);
            isDogSelected = false;
            showingCat = true;
            binding.btnSwitchCat.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_radius_12_tool_s));
            binding.btnSwitchDog.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_radius_12_tool_sn));
        } else {
            binding.rcvDog.setVisibility(View.VISIBLE);
            binding.rcvCat.setVisibility(View.GONE);
            isDogSelected = true;
            showingCat = false;
            binding.btnSwitchCat.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_radius_12_tool_sn));
            binding.btnSwitchDog.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_radius_12_tool_s));
        }
        // Runs for either choice, so every switch through the buttons also resets the host title.
        // listener is null after onDetach, so this must only run while attached.
        listener.changeTitle( getResources().getString(R.string.sounds));
    }

    /**
     * Preloads one interstitial into the shared static ConstantIdAds.mInterAll, which the tap
     * handlers show and then clear.
     */
    private void loadInterSound(){
        // When offline, nothing is requested and mInterAll keeps whatever it already held.
        if (!IsNetWork.haveNetworkConnectionUMP(context)) return;
        // Requests only when no ad is cached and an id is set, so repeated calls after a tap do
        // not stack loads. An empty inter_all also turns interstitials off in the tap handlers.
        if (ConstantIdAds.mInterAll == null && !ConstantIdAds.inter_all.isEmpty()) {

            ConstantIdAds.mInterAll = CommonAd.getInstance().getInterstitialAds(context, ConstantIdAds.inter_all);
        }
    }

    /**
     * Shows the cat grid without touching the button backgrounds or the title, unlike setViewCat;
     * switchPet relies on it.
     */
    private void showCatRecyclerView(){
        binding.rcvCat.setVisibility(View.VISIBLE);
        binding.rcvDog.setVisibility(View.GONE);
        showingCat = true;
        isDogSelected = false;
    };

    /**
     * Dog counterpart of showCatRecyclerView, which likewise leaves button styles and title
     * unchanged.
     */
    private void showDogRecyclerView() {
        binding.rcvDog.setVisibility(View.VISIBLE);
        binding.rcvCat.setVisibility(View.GONE);
        showingCat = false;
        isDogSelected = true;
    }

    @Override
    public void bindView() {
        // Each button goes through setViewCat, so a tap restyles both buttons and updates the
        // title as well as switching the grid.
        binding.btnSwitchCat.setOnClickListener(view -> setViewCat(true));
        binding.btnSwitchDog.setOnClickListener(view -> setViewCat(false));
    }


    /**
     * Order matters here: the lists must exist before the adapters are built, and the stored cat
     * or dog choice is applied last through setViewCat.
     */
    @Override
    public void initView() {
        // Starts the interstitial preload early so one may be ready by the first tap.
        loadInterSound();
        // Kept hidden until loadNativeSound decides whether a native ad will be shown.
        binding.nativeSound.setVisibility(View.GONE);
        EventTracking.logEvent(context, "sound_view");

        initCat();
        initDog();

        // Three columns, so each 21-item list fills 7 rows.
        GridLayoutManager dogLayoutManager = new GridLayoutManager(context, 3);
        binding.rcvDog.setLayoutManager(dogLayoutManager);
        // Tap handler for dog cards. It builds the player intent first so every branch below can
        // start the same intent.
        AnimalAdapter animalAdapter = new AnimalAdapter(context, dogs, (position, animal) -> {
            EventTracking.logEvent(context, "sound_dog_item_click");
            Intent dogIntent = new Intent(context,PlaySoundActivity.class);
            // Read when the card is tapped, not when the adapter is built.
            dogIntent.putExtra("checkAnimal",isDogSelected);
            dogIntent.putExtra("name", animal.getName());
            dogIntent.putExtra("img", animal.getImg());
            dogIntent.putExtra("sound", animal.getSound());
            // Interstitials are tried only when online, an inter_all id is set and the remote
            // inter_sounds flag is on; otherwise the player opens directly.
            if (IsNetWork.haveNetworkConnectionUMP(context) && !ConstantIdAds.inter_all.isEmpty() && ConstantRemote.inter_sounds) {
                // Both ConstantRemote timing checks must pass. The between check depends on the
                // time that onAdClosedByTime records below, and if either fails the player opens
                // without an ad.
                if (ConstantRemote.isTimeShowInterFromStart() && ConstantRemote.isTimeShowInterFromBetween()) {
                    try {
                        if (ConstantIdAds.mInterAll != null) {
                            // Shows the cached ad; navigation to the player waits for onAdClosed
                            // instead of happening here.
                            CommonAd.getInstance().forceShowInterstitialByTime(context, ConstantIdAds.mInterAll, new CommonAdCallback() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    // The player opens only after the ad is closed.
                                    context.startActivity(dogIntent);
                                }

                                @Override
                                public void onAdClosedByTime() {
                                    super.onAdClosedByTime();
                                    TimeIntervalUtils.INSTANCE.setTimeShowInterFromBetween(System.currentTimeMillis());
                                    ConstantIdAds.mInterAll = null;
                                    loadInterSound();
                                }
                            }, true);
                        } else {
                            // No ad is cached yet, so the player opens at once and a load starts
                            // for a later tap.
                            context.startActivity(dogIntent);
                            ConstantIdAds.mInterAll = null;
                            loadInterSound();
                        }
                    } catch (Exception e) {
                        // A failure while showing the ad still opens the player.
                        context.startActivity(dogIntent);
                    }
                } else {
                    context.startActivity(dogIntent);
                }
            } else {
                context.startActivity(dogIntent);
            }
        });
        binding.rcvDog.setAdapter(animalAdapter);

        binding.rcvCat.setLayoutManager(new GridLayoutManager(context, 3));
        // Cat tap handler, following the same flow as the dog one but with its own event name and
        // intent.
        AnimalAdapter animalCatAdapter = new AnimalAdapter(context, cats, (position, animal) -> {
            EventTracking.logEvent(context, "sound_cat_item_click");
            Intent catIntent = new Intent(context ,PlaySoundActivity.class);
            catIntent.putExtra("checkAnimal",isDogSelected);
            catIntent.putExtra("name", animal.getName());
            catIntent.putExtra("img", animal.getImg());
            catIntent.putExtra("sound", animal.getSound());
            if (IsNetWork.haveNetworkConnectionUMP(context) && !ConstantIdAds.inter_all.isEmpty() && ConstantRemote.inter_sounds) {
                if (ConstantRemote.isTimeShowInterFromStart() && ConstantRemote.isTimeShowInterFromBetween()) {
                    try {
                        if (ConstantIdAds.mInterAll != null) {
                            CommonAd.getInstance().forceShowInterstitialByTime(context, ConstantIdAds.mInterAll, new CommonAdCallback() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    context.startActivity(catIntent);
                                }

                                @Override
                                public void onAdClosedByTime() {
                                    super.onAdClosedByTime();
                                    TimeIntervalUtils.INSTANCE.setTimeShowInterFromBetween(System.currentTimeMillis());
                                    ConstantIdAds.mInterAll = null;
                                    loadInterSound();
                                }
                            }, true);
                        } else {
                            context.startActivity(catIntent);
                            ConstantIdAds.mInterAll = null;
                            loadInterSound();
                        }
                    } catch (Exception e) {
                        context.startActivity(catIntent);
                    }
                } else {
                    context.startActivity(catIntent);
                }
            } else {
                context.startActivity(catIntent);
            }
        });
        binding.rcvCat.setAdapter(animalCatAdapter);

        // Defaults to true, so the cat grid shows when the preference was never set.
        fromCat = SharePrefUtils.getBoolean("From_Cat",true);
        // Applies the choice through setViewCat so the flags, button styles and title all match
        // the visible grid.
        setViewCat(fromCat);

        // Runs last, after nativeSound was hidden above, so this call alone decides whether the
        // container reappears.
        loadNativeSound();
    }

    /**
     * Loads a native ad off the main thread and posts every view change back through
     * AppLovinSdkUtils.runOnUiThread, because views must be touched on the UI thread.
     */
    public void loadNativeSound(){
        new Thread(() -> {
            try {
                // All four checks must hold: online, a native_all id set, the remote native_sound
                // flag on and CheckAds allowing ads. requireContext throws here if the fragment is
                // detached, and the catch below absorbs that.
                if (IsNetWork.haveNetworkConnectionUMP(requireContext()) && !ConstantIdAds.native_all.isEmpty() && ConstantRemote.native_sound && CheckAds.getInstance().isShowAds(context)) {
                    // The container is made visible before the request so its space is held while
                    // loading.
                    AppLovinSdkUtils.runOnUiThread(() -> binding.nativeSound.setVisibility(View.VISIBLE));
                    Admob.getInstance().loadNativeAd(requireContext(), ConstantIdAds.native_all, new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                            // On a load failure the container is emptied but left visible.
                            AppLovinSdkUtils.runOnUiThread(() -> binding.nativeSound.removeAllViews());
                        }

                        @Override
                        public void onUnifiedNativeAdLoaded(@NonNull NativeAd nativeAd) {
                            AppLovinSdkUtils.runOnUiThread(() -> {
                                // Inflates a fresh ad view with no parent and replaces any earlier
                                // one, so repeated calls never stack ads in the container.
                                NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_show_small_right_1, null);
                                binding.nativeSound.removeAllViews();
                                binding.nativeSound.addView(adView);
                                // Fills the inflated view's fields from the loaded ad once it is
                                // in the container.
                                Admob.getInstance().populateUnifiedNativeAdView(nativeAd, adView);
                                CheckAds.checkAds(adView, "OT");
                            });

                        }
                    });
                } else {
                    // If any check fails, the container is hidden.
                    AppLovinSdkUtils.runOnUiThread(() -> binding.nativeSound.setVisibility(View.GONE));
                }
            } catch (Exception e) {
                // Any exception, including a detach during the checks, is only logged and the
                // container is emptied.
                e.printStackTrace();
                AppLovinSdkUtils.runOnUiThread(() -> binding.nativeSound.removeAllViews());
            }
        }).start();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host activity must implement OnItemClickListener. Otherwise attaching fails with a
        // RuntimeException whose message starts with the context's string form.
        if (context instanceof OnItemClickListener) {
            listener = (OnItemClickListener) context;
        } else {
            throw new RuntimeException(context + getString(R.string.must_implement_onfragmentinteractionlistener));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the detached activity; setViewCat must not
        // run after this.
        listener = null;
    }

    @Override
    public void switchPet() {
        // Flips to the other grid based on showingCat, without the button restyle or title change
        // that setViewCat does.
        if (showingCat) {
            showDogRecyclerView();
            isDogSelected = true;
        } else {
            showCatRecyclerView();
            isDogSelected = false;
        }
    }

    @Override
    public FragmentChoosePetBinding setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, leaving the attach to the fragment
        // framework.
        return FragmentChoosePetBinding.inflate(inflater, container, false);
    }
}

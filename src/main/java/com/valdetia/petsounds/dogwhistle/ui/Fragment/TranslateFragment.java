/*
 * Drives the translate screen: the user picks a direction (person to pet or pet to person) and an
 * animal, records with a count-up timer that can be paused, cancelled or finished, and on finish
 * opens the matching translate activity. Two layouts live in one binding, and
 * ConstantRemote.test_translate_ui picks which one is shown; bindView wires the new one and
 * initView the classic one, while onRecord, reset and the timer serve both. The fields
 * isConvertToggled, selectedAnimalMessage and leftAnimalMessage hold the choice that getIntent
 * reads at launch. Rewarded and interstitial ads can gate recording and the launch, and a native
 * ad may fill nativeTranslate. The host activity must implement OnTimerRunningListener and is told
 * when a session starts and stops.
 */
package com.valdetia.petsounds.dogwhistle.ui.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.ads.sapp.ads.wrapper.ApRewardAd;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.funtion.RewardCallback;
import com.ads.sapp.util.CheckAds;
import com.applovin.sdk.AppLovinSdkUtils;
import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.ads.IsNetWork;
import com.valdetia.petsounds.dogwhistle.ads.TimeIntervalUtils;
import com.valdetia.petsounds.dogwhistle.base.BaseFragment;
import com.valdetia.petsounds.dogwhistle.databinding.FragmentTranslateBinding;
import com.valdetia.petsounds.dogwhistle.dialog.reward.AdsRewardDialog;
import com.valdetia.petsounds.dogwhistle.ui.translate.AnimalDropdown;
import com.valdetia.petsounds.dogwhistle.ui.translate.LeftAdapter;
import com.valdetia.petsounds.dogwhistle.ui.translate.OnResetListener;
import com.valdetia.petsounds.dogwhistle.ui.translate.OnTimerRunningListener;
import com.valdetia.petsounds.dogwhistle.ui.translate.TimerControlListener;
import com.valdetia.petsounds.dogwhistle.ui.translate.TranslateDropdownAdapter;
import com.valdetia.petsounds.dogwhistle.ui.translate.TranslatePersonToPetActivity;
import com.valdetia.petsounds.dogwhistle.ui.translate.TranslatePetToPersonActivity;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;
import com.valdetia.petsounds.dogwhistle.util.SharePrefUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnResetListener and TimerControlListener so the host can call reset, onPauseTimer and
 * onResumeTimer on the running session.
 */
public class TranslateFragment extends BaseFragment<FragmentTranslateBinding> implements OnResetListener, TimerControlListener {
    /**
     * Filled by loadReward, which creates the wrapper before the ad arrives, so the record
     * handlers check isReady as well as null before showing it.
     */
    ApRewardAd rewardAd;
    private Context context;
    /**
     * The host activity, cast in onAttach; told true when a session starts and false when it
     * stops.
     */
    private OnTimerRunningListener onTimerRunningListener;
    /**
     * Recreated by each startCountUpTimer; the pause buttons, onPauseTimer, onResumeTimer, onPause
     * and reset post or remove this same instance on handler.
     */
    private Runnable updateTimeTask;
    /**
     * Set by the pause buttons while the count is held; onRecord clears it, and onResumeTimer
     * leaves the count stopped while it is set.
     */
    private boolean isPause = false;
    /**
     * False means person to pet and true means pet to person; getIntent picks the target activity
     * from it.
     */
    private boolean isConvertToggled = false;
    /**
     * Extra for TranslatePersonToPetActivity; while empty, getIntent adds no extra.
     */
    private String selectedAnimalMessage = "";
    /**
     * Extra for TranslatePetToPersonActivity, kept apart so the classic layout's two spinners each
     * keep their own choice.
     */
    private String leftAnimalMessage = "";
    /**
     * True while the cat is the current animal in the new layout; setViewNewChoosePet flips it.
     */
    private boolean isCatNew = true;
    @NonNull
    private Intent getIntent() {
        Intent intent;
        if (isConvertToggled) {
            intent = new Intent(getActivity(), TranslatePetToPersonActivity.class);
            if (!leftAnimalMessage.isEmpty()) {
                intent.putExtra("animal_message", leftAnimalMessage);
            }
        } else {
            intent = new Intent(getActivity(), TranslatePersonToPetActivity.class);
            if (!selectedAnimalMessage.isEmpty()) {
                intent.putExtra("animal_message", selectedAnimalMessage);
            }
        }
        return intent;
    }

    /**
     * Returns a fresh two-item list, dog at position 0 and cat at 1, so each spinner gets its own
     * list. The spinner listeners match on these same drawable ids.
     */
    private List<AnimalDropdown> getList() {
        List<AnimalDropdown> item = new ArrayList<>();
        item.add(new AnimalDropdown(R.drawable.img_choose_dog));
        item.add(new AnimalDropdown(R.drawable.img_choose_cat));
        return item;
    }
    /**
     * Loads the shared interstitial into ConstantIdAds.mInterAll only when online, none is cached
     * yet and an ad id is set, so repeated calls do not stack loads. The done buttons clear the
     * cache after an ad closes and call this again.
     */
    private void loadInterAll() {
        if (!IsNetWork.haveNetworkConnectionUMP(context)) return;
        if (ConstantIdAds.mInterAll == null) {
            if (!ConstantIdAds.inter_all.isEmpty()) {
                ConstantIdAds.mInterAll = CommonAd.getInstance().getInterstitialAds(context,
                        ConstantIdAds.inter_all);
            }
        }
    }

    /**
     * Loads a rewarded interstitial for the first id in rewards_watchvideoads when online and
     * remote config allows it. rewardAd is replaced at once and receives its ad only in
     * onRewardAdLoaded, so until then it exists but holds no ad.
     */
    private void loadReward() {
        if (IsNetWork.haveNetworkConnectionUMP(requireContext()) && !ConstantIdAds.rewards_watchvideoads.isEmpty() && ConstantRemote.rewards_watchvideoads) {
            rewardAd = new ApRewardAd();
            Admob.getInstance().getRewardInterstitial(requireContext(), ConstantIdAds.rewards_watchvideoads.get(0), new AdCallback() {
                @Override
                public void onRewardAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
                    super.onRewardAdLoaded(rewardedInterstitialAd);
                    rewardAd.setAdmobReward(rewardedInterstitialAd);
                }
            });
        }
    }
    /**
     * Starts a recording session: tells the host, swaps the record button for the session controls
     * in both layouts, locks direction and pet switching and hides back, which keeps the user in
     * the session until cancel or done, then starts the count. secondsElapsed is not zeroed here;
     * reset and the classic done button leave it at zero.
     */
    private void onRecord() {
        EventTracking.logEvent(context, "translate_record_click");
        if (onTimerRunningListener != null) {
            onTimerRunningListener.onTimerRunning(true);
        }
        binding.btnRecordNew.setVisibility(View.INVISIBLE);
        binding.ivTickNew.setVisibility(View.VISIBLE);
        binding.icPauseNew.setVisibility(View.VISIBLE);
        binding.ivCancelNew.setVisibility(View.VISIBLE);
        binding.tvTimeNew.setVisibility(View.VISIBLE);
        binding.icPauseNew.setImageResource(R.drawable.ic_pause);
        // The classic layout's session views, the ones reset() and its done button put back.
        binding.btnRecord.setVisibility(View.INVISIBLE);
        binding.ivTick.setVisibility(View.VISIBLE);
        binding.icPause.setVisibility(View.VISIBLE);
        binding.ivCancel.setVisibility(View.VISIBLE);
        binding.tvTime.setVisibility(View.VISIBLE);
        binding.icPause.setImageResource(R.drawable.ic_pause);
        // Direction and animal stay locked while recording; reset or the classic done button make
        // them usable again.
        binding.ivConvert.setClickable(false);
        // A new session always starts counting, so the pause icon and flag begin in the running
        // state even if the last session ended paused.
        isPause = false;
        binding.ivNPetRight.setClickable(false);
        binding.ivNPetLeft.setEnabled(false);
        binding.icBack.setVisibility(View.INVISIBLE);
        startCountUpTimer();
    }

    /**
     * No-argument Handler bound to the looper of the thread that constructs the fragment, so the
     * timer task runs and touches views on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Seconds to be shown on the next tick; the task displays it and then increments it.
     */
    private int secondsElapsed = 0;
    /**
     * Tracks whether the count should be ticking; onPause checks it before removing callbacks.
     */
    private boolean isTimerRunning = false;

    /**
     * Shows the new layout or the classic one according to the test_translate_ui remote flag; only
     * the new layout loads a native ad here.
     */
    private void setViewDefault() {
        binding.icBack.setVisibility(View.INVISIBLE);
        if (ConstantRemote.test_translate_ui) {
            binding.viewNew.setVisibility(View.VISIBLE);
            binding.viewTranslate.setVisibility(View.GONE);
            loadNativeTranslate();
        } else {
            binding.viewNew.setVisibility(View.GONE);
            binding.viewTranslate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Flips isCatNew on every call, whichever chooser was tapped. isCatNew starts true, so the
     * first tap selects Dog. The chooser shows the animal you can switch to, and the pet icons
     * show the current one. In this layout both directions share one choice, so leftAnimalMessage and
     * selectedAnimalMessage are always set together.
     */
    private void setViewNewChoosePet() {
        isCatNew = !isCatNew;
        if (isCatNew) {
            binding.ivNChoosePetRight.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.iv_translate_dog));
            binding.ivNChoosePetLeft.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.iv_translate_dog));
            binding.ivNPetRight.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.iv_translate_cat));
            binding.ivNPetLeft.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.iv_translate_cat));
            selectedAnimalMessage = "I choose Cat";
            leftAnimalMessage = "I choose Cat";
        } else {
            binding.ivNChoosePetRight.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.iv_translate_cat));
            binding.ivNChoosePetLeft.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.iv_translate_cat));
            binding.ivNPetRight.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.iv_translate_dog));
            binding.ivNPetLeft.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.iv_translate_dog));
            selectedAnimalMessage = "I choose Dog";
            leftAnimalMessage = "I choose Dog";
        }
    }

    /**
     * Returns the new layout to its direction step, with both direction buttons shown and the
     * recording panel and choosers hidden. The native ad container is shown only when online, a
     * native id exists, native_translate is on and CheckAds allows ads; every other case hides it.
     * Bound to icBack, which stays hidden during a session.
     */
    private void setViewNewDefault() {
        binding.icBack.setVisibility(View.INVISIBLE);
        binding.btnPetToPeople.setVisibility(View.VISIBLE);
        binding.btnPeopleToPet.setVisibility(View.VISIBLE);
        binding.viewRecord.setVisibility(View.GONE);
        binding.viewNChoosePetRight.setVisibility(View.GONE);
        binding.viewNChoosePetLeft.setVisibility(View.GONE);
        if (IsNetWork.haveNetworkConnectionUMP(requireContext())) {
            if (!ConstantIdAds.native_all.isEmpty()) {
                if (ConstantRemote.native_translate && CheckAds.getInstance().isShowAds(context)) {
                    binding.nativeTranslate.setVisibility(View.VISIBLE);
                } else {
                    binding.nativeTranslate.setVisibility(View.GONE);
                }
            } else {
                binding.nativeTranslate.setVisibility(View.GONE);
            }
        } else {
            binding.nativeTranslate.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a task that writes secondsElapsed as mm:ss to the active layout's time view,
     * increments it and reposts itself one second later, then posts it to run at once. For
     * example, 75 gives 01:15; minutes are not wrapped, so 3600 shows 60:00.
     */
    private void startCountUpTimer() {
        updateTimeTask = new Runnable() {
            @SuppressLint("DefaultLocale")
            @Override
            public void run() {
                int minutes = secondsElapsed / 60;
                int seconds = secondsElapsed % 60;
                String timeString = String.format("%02d:%02d", minutes, seconds);
                if (ConstantRemote.test_translate_ui) {
                    binding.tvTimeNew.setText(timeString);
                } else {
                    binding.tvTime.setText(timeString);
                }
                // Incrementing after display means a resume shows the next second straight away:
                // paused after 00:05, the value is 6, so resuming shows 00:06.
                secondsElapsed++;
                // Reschedules itself; only removeCallbacks with this same runnable stops the
                // chain.
                handler.postDelayed(this, 1000);
            }
        };
        isTimerRunning = true;
        handler.post(updateTimeTask);
    }

    /**
     * Wires the new layout's controls. Each direction button hides the other, opens the recording
     * panel, sets isConvertToggled and the prompt text, and hides the native ad.
     */
    @Override
    public void bindView() {
        // Keeps both sides' default in step with the chooser images, which start on the cat.
        if (ConstantRemote.test_translate_ui) {
            selectedAnimalMessage = "I choose Cat";
            leftAnimalMessage = "I choose Cat";
        }
        // Starts on the direction step with the native ad decided there.
        setViewNewDefault();
        binding.icBack.setOnClickListener(v -> setViewNewDefault());
        binding.btnPeopleToPet.setOnClickListener(v -> {
            binding.icBack.setVisibility(View.VISIBLE);
            binding.btnPeopleToPet.setVisibility(View.VISIBLE);
            binding.btnPetToPeople.setVisibility(View.GONE);
            binding.viewRecord.setVisibility(View.VISIBLE);
            binding.viewNChoosePetLeft.setVisibility(View.GONE);
            binding.viewNChoosePetRight.setVisibility(View.GONE);
            // Person to pet, so getIntent will send selectedAnimalMessage.
            isConvertToggled = false;
            binding.nativeTranslate.setVisibility(View.GONE);
            binding.tvTalkNew.setText(getString(R.string.talk_to_your_pet));
        });
        binding.btnPetToPeople.setOnClickListener(v -> {
            binding.icBack.setVisibility(View.VISIBLE);
            binding.btnPeopleToPet.setVisibility(View.GONE);
            binding.btnPetToPeople.setVisibility(View.VISIBLE);
            binding.viewRecord.setVisibility(View.VISIBLE);
            binding.viewNChoosePetLeft.setVisibility(View.GONE);
            binding.viewNChoosePetRight.setVisibility(View.GONE);
            // Pet to person, so getIntent will send leftAnimalMessage.
            isConvertToggled = true;
            binding.nativeTranslate.setVisibility(View.GONE);
            binding.tvTalkNew.setText(getString(R.string.record_pet_sound));
        });
        // Each pet icon toggles its own chooser and closes the other, so at most one chooser is
        // open.
        binding.ivNPetRight.setOnClickListener(v -> {
            binding.viewNChoosePetLeft.setVisibility(View.GONE);
            if (binding.viewNChoosePetRight.getVisibility() == View.VISIBLE) {
                binding.viewNChoosePetRight.setVisibility(View.GONE);
            } else {
                binding.viewNChoosePetRight.setVisibility(View.VISIBLE);
            }
        });
        binding.ivNPetLeft.setOnClickListener(v -> {
            binding.viewNChoosePetRight.setVisibility(View.GONE);
            if (binding.viewNChoosePetLeft.getVisibility() == View.VISIBLE) {
                binding.viewNChoosePetLeft.setVisibility(View.GONE);
            } else {
                binding.viewNChoosePetLeft.setVisibility(View.VISIBLE);
            }
        });
        // Either chooser closes both and flips the animal, since both sides share one choice in
        // this layout.
        binding.ivNChoosePetRight.setOnClickListener(v -> {
            binding.viewNChoosePetLeft.setVisibility(View.GONE);
            binding.viewNChoosePetRight.setVisibility(View.GONE);
            setViewNewChoosePet();
        });
        binding.ivNChoosePetLeft.setOnClickListener(v -> {
            binding.viewNChoosePetLeft.setVisibility(View.GONE);
            binding.viewNChoosePetRight.setVisibility(View.GONE);
            setViewNewChoosePet();
        });
        // Counts every record tap in shared preferences under Ads_Reward, even offline, and the
        // classic record button uses the same key. Offline, with no reward id, or with the remote
        // flag off, recording starts at once; otherwise taps past 10 record directly, and only
        // multiples of 5 at or below 10 show the reward dialog. Traced: taps 1 to 4 record, 5
        // asks, 6 to 9 record, 10 asks, 11 onward record.
        binding.btnRecordNew.setOnClickListener(v -> {
            int countClickRewardAds = SharePrefUtils.getInt("Ads_Reward", 0);
            countClickRewardAds++;
            SharePrefUtils.putInt("Ads_Reward", countClickRewardAds);
            if (IsNetWork.haveNetworkConnectionUMP(context)) {
                if (ConstantIdAds.rewards_watchvideoads.isEmpty() || !ConstantRemote.rewards_watchvideoads) {
                    onRecord();
                } else if (countClickRewardAds > 10) {
                    onRecord();
                } else if (countClickRewardAds % 5 == 0) {
                    // The action given to init shows the reward ad only if it has loaded;
                    // recording starts when the ad closes, and another ad is loaded for the next
                    // gate. If the ad is not ready, a toast shows and no session starts.
                    AdsRewardDialog adsRewardDialog = new AdsRewardDialog(context);
                    adsRewardDialog.init(() -> {
                        if (rewardAd != null && rewardAd.isReady() && ConstantRemote.rewards_watchvideoads) {
                            Admob.getInstance().showRewardInterstitial(requireActivity(), rewardAd.getAdmobRewardInter(), new RewardCallback() {
                                @Override
                                public void onRewardedAdClosed() {
                                    onRecord();
                                    loadReward();
                                }
                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onRewardedAdFailedToShow(int code) {

                                }

                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                                }
                            });

                        } else {
                            Toast.makeText(context, getString(R.string.ads_load_fail), Toast.LENGTH_SHORT).show();
                        }
                    });
                    adsRewardDialog.show();
                } else {
                    onRecord();
                }
            } else {
                onRecord();
            }
        });
        // Toggles pause for the new layout: resuming reposts the existing task and pausing removes
        // it, with secondsElapsed kept either way.
        binding.icPauseNew.setOnClickListener(view -> {
            if (isPause) {
                EventTracking.logEvent(context, "translate_resume_click");
                isTimerRunning = true;
                handler.post(updateTimeTask);
                binding.icPauseNew.setImageResource(R.drawable.ic_pause);
            } else {
                EventTracking.logEvent(context, "translate_pause_click");
                isTimerRunning = false;
                handler.removeCallbacks(updateTimeTask);
                binding.icPauseNew.setImageResource(R.drawable.ic_play);
            }
            isPause = !isPause;
        });
        // Cancel stops the session and restores the idle controls without launching anything.
        binding.ivCancelNew.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                EventTracking.logEvent(context, "translate_cancel_click");
                if (onTimerRunningListener != null) {
                    onTimerRunningListener.onTimerRunning(false);
                }
                reset();
            }
        });
        // Done stops and resets the session first, then opens the translate activity, possibly
        // behind an interstitial. The ad is tried only when online, an interstitial id exists,
        // inter_done is on and both show-time checks pass; with no cached ad, or on any exception,
        // the activity opens directly.
        binding.ivTickNew.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                EventTracking.logEvent(context, "translate_done_click");
                if (onTimerRunningListener != null) {
                    onTimerRunningListener.onTimerRunning(false);
                }
                reset();
                if (IsNetWork.haveNetworkConnectionUMP(requireActivity()) && !ConstantIdAds.inter_all.isEmpty() && ConstantRemote.inter_done) {
                    if (ConstantRemote.isTimeShowInterFromStart() && ConstantRemote.isTimeShowInterFromBetween()) {
                        try {
                            if (ConstantIdAds.mInterAll != null) {
                                // With an ad, the launch happens in onNextAction; onAdClosedByTime
                                // stamps the interval start used by the between-ads check.
                                CommonAd.getInstance().forceShowInterstitial(requireActivity(), ConstantIdAds.mInterAll, new CommonAdCallback() {
                                    @Override
                                    public void onNextAction() {
                                        startActivity(getIntent());
                                    }

                                    @Override
                                    public void onAdClosedByTime() {
                                        super.onAdClosedByTime();
                                        TimeIntervalUtils.INSTANCE.setTimeShowInterFromBetween(System.currentTimeMillis());
                                        // Clearing the cache lets loadInterAll fetch a fresh ad,
                                        // since it skips loading while one is cached.
                                        ConstantIdAds.mInterAll = null;
                                        loadInterAll();
                                    }
                                }, true);
                            } else {
                                startActivity(getIntent());
                            }
                        } catch (Exception exception) {
                            startActivity(getIntent());
                        }
                    } else {
                        startActivity(getIntent());
                    }

                } else {
                    startActivity(getIntent());
                }
            }
        });

    }

    /**
     * Tells the host no timer runs, preloads the reward and interstitial ads, picks the layout,
     * then wires the classic layout, binding each spinner to its own adapter over a fresh getList.
     */
    @Override
    public void initView() {
        if (onTimerRunningListener != null) {
            onTimerRunningListener.onTimerRunning(false);
        }
        EventTracking.logEvent(context, "translate_view");
        loadReward();
        loadInterAll();
        setViewDefault();
        TranslateDropdownAdapter adapter = new TranslateDropdownAdapter(context, R.layout.item_translate_selected, getList());
        LeftAdapter leftAdapter = new LeftAdapter(context, R.layout.left_selected, getList());
        // Tapping the right area opens the right spinner, which is visible in person to pet mode
        // and feeds selectedAnimalMessage.
        binding.right.setOnClickListener(view -> {
            EventTracking.logEvent(context, "translate_pet_select_click");
            binding.spinnerRight.performClick();
        });
        binding.spinnerRight.setAdapter(adapter);
        binding.spinnerRight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                AnimalDropdown selectedAnimal = (AnimalDropdown) adapterView.getItemAtPosition(position);
                binding.ivRight.setImageResource(selectedAnimal.getImg());
                // Matches by drawable id; any other image leaves the message empty, so getIntent
                // sends no extra.
                if (selectedAnimal.getImg() == R.drawable.img_choose_dog) {
                    selectedAnimalMessage = "I choose Dog";
                } else if (selectedAnimal.getImg() == R.drawable.img_choose_cat) {
                    selectedAnimalMessage = "I choose Cat";
                }
                else {
                    selectedAnimalMessage = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The left area is visible in pet to person mode, and its spinner feeds leftAnimalMessage.
        binding.left.setOnClickListener(view -> {
            EventTracking.logEvent(context, "translate_pet_select_click");
            binding.spinnerLeft.performClick();
        });

        binding.spinnerLeft.setAdapter(leftAdapter);
        binding.spinnerLeft.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                AnimalDropdown selectedAnimal = (AnimalDropdown) adapterView.getItemAtPosition(position);
                binding.ivLeft.setImageResource(selectedAnimal.getImg());
                if (selectedAnimal.getImg() == R.drawable.img_choose_dog) {
                    leftAnimalMessage = "I choose Dog";
                } else if (selectedAnimal.getImg() == R.drawable.img_choose_cat) {
                    leftAnimalMessage = "I choose Cat";
                } else {
                    leftAnimalMessage = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Classic done repeats reset's classic branch inline, then follows the same ad gating and
        // launch as the new layout's done button.
        binding.ivTick.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                EventTracking.logEvent(context, "translate_done_click");
                if (onTimerRunningListener != null) {
                    onTimerRunningListener.onTimerRunning(false);
                }
                isTimerRunning = false;
                handler.removeCallbacks(updateTimeTask);
                binding.tvTime.setText("00:00");
                secondsElapsed = 0;
                binding.btnRecord.setVisibility(View.VISIBLE);
                binding.ivConvert.setImageResource(R.drawable.ic_convert);
                binding.ivConvert.setClickable(true);
                binding.ivTick.setVisibility(View.INVISIBLE);
                binding.icPause.setVisibility(View.INVISIBLE);
                binding.ivCancel.setVisibility(View.INVISIBLE);
                binding.tvTime.setVisibility(View.INVISIBLE);
                if (IsNetWork.haveNetworkConnectionUMP(requireActivity()) && !ConstantIdAds.inter_all.isEmpty() && ConstantRemote.inter_done) {
                    if (ConstantRemote.isTimeShowInterFromStart() && ConstantRemote.isTimeShowInterFromBetween()) {
                        try {
                            if (ConstantIdAds.mInterAll != null) {
                                CommonAd.getInstance().forceShowInterstitial(requireActivity(), ConstantIdAds.mInterAll, new CommonAdCallback() {
                                    @Override
                                    public void onNextAction() {
                                        startActivity(getIntent());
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
                                startActivity(getIntent());
                            }
                        } catch (Exception exception) {
                            startActivity(getIntent());
                        }
                    } else {
                        startActivity(getIntent());
                    }

                } else {
                    startActivity(getIntent());
                }
            }
        });
        // Classic pause toggle, sharing the flag and the task with the new layout's toggle.
        binding.icPause.setOnClickListener(view -> {
            if (isPause) {
                EventTracking.logEvent(context, "translate_resume_click");
                isTimerRunning = true;
                handler.post(updateTimeTask);
                binding.icPause.setImageResource(R.drawable.ic_pause);
            } else {
                EventTracking.logEvent(context, "translate_pause_click");
                isTimerRunning = false;
                handler.removeCallbacks(updateTimeTask);
                binding.icPause.setImageResource(R.drawable.ic_play);
            }
            isPause = !isPause;
        });
        // Classic record button; it shares the Ads_Reward count and the gate traced at the new
        // record button.
        binding.btnRecord.setOnClickListener(v -> {
            int countClickRewardAds = SharePrefUtils.getInt("Ads_Reward", 0);
            countClickRewardAds++;
            SharePrefUtils.putInt("Ads_Reward", countClickRewardAds);
            if (IsNetWork.haveNetworkConnectionUMP(context)) {
                if (ConstantIdAds.rewards_watchvideoads.isEmpty() || !ConstantRemote.rewards_watchvideoads) {
                    onRecord();
                } else if (countClickRewardAds > 10) {
                    onRecord();
                } else if (countClickRewardAds % 5 == 0) {
                    AdsRewardDialog adsRewardDialog = new AdsRewardDialog(context);
                    adsRewardDialog.init(() -> {
                        if (rewardAd != null && rewardAd.isReady() && ConstantRemote.rewards_watchvideoads) {
                            Admob.getInstance().showRewardInterstitial(requireActivity(), rewardAd.getAdmobRewardInter(), new RewardCallback() {
                                @Override
                                public void onRewardedAdClosed() {
                                    onRecord();
                                    loadReward();
                                }
                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onRewardedAdFailedToShow(int code) {

                                }

                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                                }
                            });

                        } else {
                            Toast.makeText(context, getString(R.string.ads_load_fail), Toast.LENGTH_SHORT).show();
                        }
                    });
                    adsRewardDialog.show();
                } else {
                    onRecord();
                }
            } else {
                onRecord();
            }
        });
        // Flips the classic direction. Moving to pet to person shows the left spinner and the
        // people image on the right; moving back shows the right spinner. The flag flips last, so
        // the branch tests the old direction.
        binding.ivConvert.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                EventTracking.logEvent(context, "translate_switch_click");
                if (isConvertToggled) {
                    binding.ivPeople.setVisibility(View.VISIBLE);
                    binding.ivPeopleRight.setVisibility(View.INVISIBLE);
                    binding.right.setVisibility(View.VISIBLE);
                    binding.left.setVisibility(View.INVISIBLE);
                    binding.tvTalk.setText(R.string.talk_to_your_pet);
                } else {
                    binding.ivPeople.setVisibility(View.INVISIBLE);
                    binding.ivPeopleRight.setVisibility(View.VISIBLE);
                    binding.right.setVisibility(View.INVISIBLE);
                    binding.left.setVisibility(View.VISIBLE);
                    binding.tvTalk.setText(R.string.record_pet_sound);
                }
                isConvertToggled = !isConvertToggled;
            }
        });
        // Classic cancel, the same as the new layout's: it tells the host the timer stopped and
        // calls reset.
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                EventTracking.logEvent(context, "translate_cancel_click");
                if (onTimerRunningListener != null) {
                    onTimerRunningListener.onTimerRunning(false);
                }
                reset();
            }
        });
    }

    /**
     * Checks the ad conditions on a background thread and moves every view change to the main
     * thread with AppLovinSdkUtils.runOnUiThread. The container is shown before the ad loads; a
     * failed load empties it, a loaded ad replaces its contents with a small native view, and
     * failed conditions hide it. Any exception in the thread body, such as requireContext once
     * detached, is printed and the container emptied.
     */
    public void loadNativeTranslate() {
        new Thread(() -> {
            try {
                if (IsNetWork.haveNetworkConnectionUMP(requireContext()) && !ConstantIdAds.native_all.isEmpty() && ConstantRemote.native_translate && CheckAds.getInstance().isShowAds(context)) {
                    AppLovinSdkUtils.runOnUiThread(() -> binding.nativeTranslate.setVisibility(View.VISIBLE));
                    Admob.getInstance().loadNativeAd(requireContext(), ConstantIdAds.native_all, new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                            AppLovinSdkUtils.runOnUiThread(() -> binding.nativeTranslate.removeAllViews());
                        }

                        @Override
                        public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                            AppLovinSdkUtils.runOnUiThread(() -> {
                                // The ad view is inflated from the host kept at attach, so an ad
                                // that arrives after the fragment has detached does not throw.
                                NativeAdView adViewShort = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_show_small_right, null);
                                // Clears any earlier ad so only one native view sits in the
                                // container.
                                binding.nativeTranslate.removeAllViews();
                                binding.nativeTranslate.addView(adViewShort);
                                Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adViewShort);
                                CheckAds.checkAds(adViewShort, "OT");
                            });
                        }
                    });
                }  else {
                    AppLovinSdkUtils.runOnUiThread(() -> binding.nativeTranslate.setVisibility(View.GONE));
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppLovinSdkUtils.runOnUiThread(() -> binding.nativeTranslate.removeAllViews());

            }
        }).start();
    }
    /**
     * Keeps the host as the context for ad and tracking calls and casts it to
     * OnTimerRunningListener; a host that does not implement it fails here with a
     * ClassCastException naming it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        try {
            onTimerRunningListener = (OnTimerRunningListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement OnTimerRunningListener");
        }
    }

    /**
     * Stops any count and restores idle views, then tells the host the timer is off; exceptions
     * from reset's view updates are swallowed inside reset.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onDestroy() {
        super.onDestroy();
        reset();
        if (onTimerRunningListener != null) {
            onTimerRunningListener.onTimerRunning(false);
        }
    }

    /**
     * Removes the callbacks only when isTimerRunning is set. That flag is set when a session
     * starts or resumes and cleared by pause, cancel, done and reset.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isTimerRunning) {
            handler.removeCallbacks(updateTimeTask);
        }
    }

    /**
     * Host hook that stops ticking without touching isPause or isTimerRunning, so onResumeTimer
     * can carry on from the same second.
     */
    @Override
    public void onPauseTimer() {
        handler.removeCallbacks(updateTimeTask);
    }

    /**
     * Host hook that restarts the task unless the user paused it, so a user pause lasts through
     * the host pausing and resuming.
     */
    @Override
    public void onResumeTimer() {
        if (!isPause) {
            handler.post(updateTimeTask);
        }
    }

    /**
     * Stops the count and zeroes it in every case, then restores only the active layout's idle
     * views. The new layout also re-enables the pet icons and shows back; the classic one
     * re-enables convert. isPause is left as it is, and onRecord clears it at the next start. View
     * errors are swallowed, so callers such as onDestroy always get past it.
     */
    @Override
    public void reset() {
        isTimerRunning = false;
        handler.removeCallbacks(updateTimeTask);
        secondsElapsed = 0;
        try {
            if (ConstantRemote.test_translate_ui) {
                binding.tvTimeNew.setText("00:00");
                binding.btnRecordNew.setVisibility(View.VISIBLE);
                binding.ivTickNew.setVisibility(View.INVISIBLE);
                binding.icPauseNew.setVisibility(View.INVISIBLE);
                binding.ivCancelNew.setVisibility(View.INVISIBLE);
                binding.tvTimeNew.setVisibility(View.INVISIBLE);
                binding.ivNPetRight.setClickable(true);
                binding.ivNPetLeft.setEnabled(true);
                binding.icBack.setVisibility(View.VISIBLE);
            } else {
                binding.tvTime.setText("00:00");
                binding.btnRecord.setVisibility(View.VISIBLE);
                binding.ivConvert.setImageResource(R.drawable.ic_convert);
                binding.ivConvert.setClickable(true);
                binding.ivTick.setVisibility(View.INVISIBLE);
                binding.icPause.setVisibility(View.INVISIBLE);
                binding.ivCancel.setVisibility(View.INVISIBLE);
                binding.tvTime.setVisibility(View.INVISIBLE);
            }

        } catch (Exception ignored) {}
    }

    /**
     * Inflates without attaching to the parent, leaving the caller to add the root view.
     */
    @Override
    public FragmentTranslateBinding setBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return FragmentTranslateBinding.inflate(layoutInflater, viewGroup, false);
    }
}

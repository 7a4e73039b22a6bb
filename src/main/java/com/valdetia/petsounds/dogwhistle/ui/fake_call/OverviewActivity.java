/*
 * Runs a fake pet video-call timer: the user picks a delay, starts a countdown, and when it ends
 * the activity opens WaitingCallActivity with the same img, video, name and checkAnimal extras it
 * was started with. initView reads those extras and wires the preset buttons, which only record
 * countdownTime, while Take hands that value to setTime. The CountDownTimer stores the time left
 * on each tick, so onPause can cancel it and onResume or the quit dialog can rebuild it. The flags
 * isCountDown, isShow and isStartActivity decide which of those paths restarts it, and a native ad
 * is loaded into nativeOverview alongside.
 */
package com.valdetia.petsounds.dogwhistle.ui.fake_call;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.ads.IsNetWork;
import com.valdetia.petsounds.dogwhistle.base.BaseActivity;
import com.valdetia.petsounds.dogwhistle.databinding.ActivityOverviewFakeCallBinding;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public class OverviewActivity extends BaseActivity<ActivityOverviewFakeCallBinding> {
    /**
     * Drawable resource id from the Intent; -1 means none was passed, and both avatar views are
     * then hidden.
     */
    private int img;
    /**
     * Only read from the Intent and forwarded to the waiting-call screen; nothing here displays
     * it.
     */
    private int video;
    private String name;
    private boolean checkAnimal;
    /**
     * Chosen delay in seconds: 0 for Off, or 5, 15, 30, 60, 180 or 300 from the preset buttons.
     */
    private int countdownTime = 0;
    /**
     * Set to null after cancelling in onPause, confirmQuit and onFinish, which is how onResume
     * knows to build a fresh timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Becomes true once onFinish has launched the waiting screen, and stops onResume and the
     * dialog from restarting the countdown after the user comes back.
     */
    private boolean isStartActivity = false;
    /**
     * Set true on every tick and false on finish or Cancel; onBack uses it to ask before leaving
     * during a running countdown.
     */
    private boolean isCountDown = false;
    /**
     * Milliseconds left at the last tick, kept after the timer is cancelled. A restart passes
     * timeRemaining / 1000, so 12,400 ms resumes as 12 seconds and the fraction is dropped.
     */
    private long timeRemaining;
    /**
     * True while the quit dialog is open; it prevents a second dialog and keeps onResume from
     * restarting the timer underneath it.
     */
    private boolean isShow = false;
    /**
     * Asks whether to leave during a countdown, stopping the timer first so it cannot finish and
     * open the waiting screen while the dialog is up.
     */
    private void confirmQuit() {
        isShow = true;
        final Dialog dialog = new Dialog(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        dialog.setContentView(R.layout.dialog_exit_app);
        // requireNonNull throws if the dialog has no window; the full-screen layout plus a
        // transparent background lets the dialog layout draw its own backdrop.
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RelativeLayout btnCancelQuit = dialog.findViewById(R.id.btn_cancel_quit_app);
        RelativeLayout btnQuit = dialog.findViewById(R.id.btn_quit_app);
        TextView tvContentExit = dialog.findViewById(R.id.tv_content_quit);
        tvContentExit.setText(R.string.go_back_and_set_another_timer);
        // Quit closes the activity without restarting anything, so the countdown is abandoned.
        btnQuit.setOnClickListener(v -> {
            finish();
            dialog.dismiss();
            isShow = false;
        });

        btnCancelQuit.setOnClickListener(v -> {
            dialog.dismiss();
            isShow = false;
            // Resumes from the last tick only if the waiting screen was not launched and a
            // non-zero delay was chosen.
            if (!isStartActivity) {
                if (countdownTime > 0) {
                    setTime((int) (timeRemaining / 1000));
                }
            }
        });

        // With both turned off, the dialog closes only through its two buttons, and their handlers
        // are what clear isShow.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void bindView() {

    }

    /**
     * Starts the ad load, reads the four extras, logs a dog or cat view event by checkAnimal, and
     * fills both avatar and name pairs, since the normal and countdown views each show them.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        loadNativeOverview();
        Intent intent = getIntent();

        // -1 is the default for a missing extra and is what the avatar check below tests.
        img = intent.getIntExtra("img", -1);
        video = intent.getIntExtra("video", -1);
        name = intent.getStringExtra("name");
        checkAnimal = intent.getBooleanExtra("checkAnimal", false);

        if (checkAnimal) {
            EventTracking.logEvent(this, "video_call_overview_dog_view");
        } else {
            EventTracking.logEvent(this, "video_call_overview_cat_view");
        }

        if (img != -1) {
            binding.tvAvata.setImageResource(img);
            binding.tvAvata2.setImageResource(img);
        } else {
            binding.tvAvata.setVisibility(View.INVISIBLE);
            binding.tvAvata2.setVisibility(View.INVISIBLE);
        }

        // A missing name shows empty text rather than leaving whatever the layout holds.
        if (name != null) {
            binding.tvAnimal.setText(name);
            binding.tvAnimal2.setText(name);
        } else {
            binding.tvAnimal.setText("");
            binding.tvAnimal2.setText("");
        }

        // The picker view is shown first; the countdown view appears only after Take.
        binding.viewNormal.setVisibility(View.VISIBLE);
        binding.viewCountDown.setVisibility(View.GONE);

        binding.ivBack.setOnClickListener(view -> {
            if (checkAnimal) {
                EventTracking.logEvent(this, "video_call_overview_dog_back_click");
            } else {
                EventTracking.logEvent(this, "video_call_overview_cat_back_click");
            }
            onBack();
        });

        // Off and each preset below set countdownTime and give only their own button the chosen
        // background. Nothing starts until Take, so picking several presets just keeps the last
        // one.
        binding.btnOff.setOnClickListener(view -> {
            if (checkAnimal) {
                EventTracking.logEvent(this, "video_call_overview_dog_time_click");
            } else {
                EventTracking.logEvent(this, "video_call_overview_cat_time_click");
            }
            countdownTime = 0;
            binding.btnOff.setBackgroundResource(R.drawable.bg_time_fake_call);
            binding.btn1m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn3m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn30s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn15s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn5m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn5s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
        });

        binding.btn5s.setOnClickListener(view -> {
            if (checkAnimal) {
                EventTracking.logEvent(this, "video_call_overview_dog_time_click");
            } else {
                EventTracking.logEvent(this, "video_call_overview_cat_time_click");
            }
            countdownTime = 5;
            binding.btnOff.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn1m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn3m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn30s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn15s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn5m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn5s.setBackgroundResource(R.drawable.bg_time_fake_call);
        });

        binding.btn15s.setOnClickListener(view -> {
            if (checkAnimal) {
                EventTracking.logEvent(this, "video_call_overview_dog_time_click");
            } else {
                EventTracking.logEvent(this, "video_call_overview_cat_time_click");
            }
            countdownTime = 15;
            binding.btnOff.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn1m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn3m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn30s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn15s.setBackgroundResource(R.drawable.bg_time_fake_call);
            binding.btn5m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn5s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
        });

        binding.btn30s.setOnClickListener(view -> {
            if (checkAnimal) {
                EventTracking.logEvent(this, "video_call_overview_dog_time_click");
            } else {
                EventTracking.logEvent(this, "video_call_overview_cat_time_click");
            }
            countdownTime = 30;
            binding.btnOff.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn1m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn3m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn30s.setBackgroundResource(R.drawable.bg_time_fake_call);
            binding.btn15s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn5m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn5s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
        });

        binding.btn1m.setOnClickListener(view -> {
            if (checkAnimal) {
                EventTracking.logEvent(this, "video_call_overview_dog_time_click");
            } else {
                EventTracking.logEvent(this, "video_call_overview_cat_time_click");
            }
            countdownTime = 60;
            binding.btnOff.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn1m.setBackgroundResource(R.drawable.bg_time_fake_call);
            binding.btn3m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn30s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn15s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn5m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn5s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
        });

        binding.btn3m.setOnClickListener(view -> {
            if (checkAnimal) {
                EventTracking.logEvent(this, "video_call_overview_dog_time_click");
            } else {
                EventTracking.logEvent(this, "video_call_overview_cat_time_click");
            }
            countdownTime = 180;
            binding.btnOff.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn1m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn3m.setBackgroundResource(R.drawable.bg_time_fake_call);
            binding.btn30s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn15s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn5m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn5s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
        });

        binding.btn5m.setOnClickListener(view -> {
            if (checkAnimal) {
                EventTracking.logEvent(this, "video_call_overview_dog_time_click");
            } else {
                EventTracking.logEvent(this, "video_call_overview_cat_time_click");
            }
            countdownTime = 300;
            binding.btnOff.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn1m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn3m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn30s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn15s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn5m.setBackgroundResource(R.drawable.bg_time_fake_call);
            binding.btn5s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
        });

        // Switches to the countdown view and starts the timer. With Off selected, setTime(0)
        // builds a zero-length CountDownTimer, which finishes at once and opens the waiting screen
        // without a visible countdown.
        binding.btnTake.setOnClickListener(view -> {
            if (checkAnimal) {
                EventTracking.logEvent(this, "video_call_overview_dog_take_video_click");
            } else {
                EventTracking.logEvent(this, "video_call_overview_cat_take_video_click");
            }
            isStartActivity = false;
            binding.btnTake.setVisibility(View.GONE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.viewNormal.setVisibility(View.GONE);
            binding.viewCountDown.setVisibility(View.VISIBLE);
            if (countdownTime > 0) {
                setTime(countdownTime);
            } else {
                countdownTime = 0;
                setTime(0);
            }
        });

        // Returns to the initial state: Off selected, picker view shown and the timer stopped, so
        // a later Take starts from the newly chosen preset.
        binding.btnCancel.setOnClickListener(view -> {
            if (checkAnimal) {
                EventTracking.logEvent(this, "video_call_overview_dog_countdown_cancel_click");
            } else {
                EventTracking.logEvent(this, "video_call_overview_cat_countdown_cancel_click");
            }
            isCountDown = false;
            isStartActivity = false;
            countdownTime = 0;
            binding.btnOff.setBackgroundResource(R.drawable.bg_time_fake_call);
            binding.btn1m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn3m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn30s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn15s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn5m.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btn5s.setBackgroundResource(R.drawable.bg_time_fake_call_not_choose);
            binding.btnTake.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.viewNormal.setVisibility(View.VISIBLE);
            binding.viewCountDown.setVisibility(View.GONE);
            // The "00:00" reset only happens when a timer object exists, for example not after
            // onPause has cleared it.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                binding.tvTime.setText("00:00");
            }
        });
    }

    /**
     * Shows a native ad only when there is a network connection, the ID list is non-empty, the
     * remote flag native_set_call_after is on and CheckAds allows ads. Every other branch, a load
     * failure and any exception hide the container.
     */
    public void loadNativeOverview() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.native_all.size() != 0) {
                if (ConstantRemote.native_set_call_after) {
                    if (CheckAds.getInstance().isShowAds(this)) {
                        Admob.getInstance().loadNativeAd(this, ConstantIdAds.native_all, new AdCallback() {
                            @Override
                            public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                                binding.nativeOverview.setVisibility(View.GONE);
                            }

                            @SuppressLint("InflateParams")
                            @Override
                            public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                                // Inflated without a parent and then made the container's only
                                // child, so a second successful load replaces the first instead of
                                // stacking.
                                NativeAdView adView = (NativeAdView) LayoutInflater.from(OverviewActivity.this).inflate(R.layout.layout_native_show_large_above, null);

                                binding.nativeOverview.removeAllViews();
                                binding.nativeOverview.addView(adView);

                                Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                                CheckAds.checkAds(adView, "OT");
                            }
                        });
                    } else {
                        binding.nativeOverview.setVisibility(View.GONE);
                    }
                } else {
                    binding.nativeOverview.setVisibility(View.GONE);
                }
            } else {
                binding.nativeOverview.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.nativeOverview.setVisibility(View.GONE);
        }
    }


    /**
     * During a running countdown it asks first, and the isShow check keeps repeated back presses
     * from stacking dialogs. Otherwise it closes immediately.
     */
    @Override
    public void onBack() {
        if (isCountDown) {
            if (!isShow) {
                confirmQuit();
            }
        } else {
            finish();
        }
    }

    /**
     * Cancelling here keeps the timer from finishing and launching the waiting screen while the
     * activity is in the background; timeRemaining keeps the point to resume from.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restarts the countdown from the last tick after onPause cancelled it. It is skipped once
        // the waiting-call screen has been launched, while the quit dialog is open (its cancel
        // button restarts instead), and when no countdown is running (a duration only picked, not
        // yet taken, waits for Take).
        if (!isStartActivity) {
            if (!isShow) {
                if (countdownTime > 0 && isCountDown) {
                    setTime((int) (timeRemaining / 1000));
                }
            }
        }

    }

    /**
     * Turns seconds into milliseconds and starts a timer that ticks every 1000 ms and stores
     * itself in countDownTimer, which the pause, quit and cancel paths rely on.
     */
    public void setTime(int countdownTime) {
        long totalTime = countdownTime * 1000L;
        countDownTimer = new CountDownTimer(totalTime, 1000) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                // Resets the view to the picker, so returning from the waiting screen shows the
                // selector again rather than a finished countdown.
                isCountDown = false;
                binding.tvTime.setText("00:00");
                binding.btnTake.setVisibility(View.VISIBLE);
                binding.btnCancel.setVisibility(View.GONE);
                binding.viewNormal.setVisibility(View.VISIBLE);
                binding.viewCountDown.setVisibility(View.GONE);
                // Passes on the same four values this activity received, so the waiting screen
                // shows the same pet.
                Intent intent = new Intent(OverviewActivity.this, WaitingCallActivity.class);
                intent.putExtra("img", img);
                intent.putExtra("video", video);
                intent.putExtra("name", name);
                intent.putExtra("checkAnimal", checkAnimal);
                startActivity(intent);
                // Set after startActivity so the onResume that follows the user's return does not
                // restart the countdown.
                isStartActivity = true;
                cancel();
                // Clearing the reference stops onPause and confirmQuit from cancelling a finished
                // timer.
                countDownTimer = null;
            }

            // Logs a countdown view event on every tick, not just once, and stores
            // millisUntilFinished for a later restart.
            public void onTick(long millisUntilFinished) {
                isCountDown = true;
                if (checkAnimal) {
                    EventTracking.logEvent(OverviewActivity.this, "video_call_overview_dog_countdown_view");
                } else {
                    EventTracking.logEvent(OverviewActivity.this, "video_call_overview_cat_countdown_view");
                }
                timeRemaining = millisUntilFinished;
                // Whole seconds are split into minutes and seconds. For example, 75,400 ms gives
                // 75 seconds, which is 1 minute and 15 seconds, shown as "01:15".
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;

                String timeLeftFormatted = String.format("%02d:%02d", minutes, seconds);
                binding.tvTime.setText(timeLeftFormatted);
            }
        }.start();
    }

    /**
     * Inflates a new binding from the activity's layout inflater each time it is called.
     */
    @Override
    public ActivityOverviewFakeCallBinding getBinding() {
        return ActivityOverviewFakeCallBinding.inflate(getLayoutInflater());
    }
}

/*
 * Plays one animal sound chosen by intent extras. The screen offers play/pause, press-and-hold,
 * looping, a delayed-start timer and a volume slider tied to the music stream. initView reads the
 * extras and builds the MediaPlayer, the timer spinner and the volume observer, and bindView wires
 * the controls. The play button, the hold gesture and the timer all go through playSound and
 * stopSound, which keep isPlaying, the play icon and the ripple animation in step with the player.
 * onPause and onResume pause and restart the player and timer, and onBack and onDestroy release
 * the player and the observer.
 */
package com.valdetia.petsounds.dogwhistle.ui.playsound;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.Admob;
import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.ads.IsNetWork;
import com.valdetia.petsounds.dogwhistle.base.BaseActivity;
import com.valdetia.petsounds.dogwhistle.databinding.ActivityPlaySoundBinding;
import com.valdetia.petsounds.dogwhistle.ui.ripple.RippleBackground;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;

import java.util.ArrayList;
import java.util.List;

public class PlaySoundActivity extends BaseActivity<ActivityPlaySoundBinding> {
    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    private VolumeObserver volumeObserver;
    /**
     * Mirrors what the UI shows. It is set by playSound, stopSound and the completion listener.
     */
    private boolean isPlaying = false;
    /**
     * The user's loop choice. The hold gesture forces looping for as long as it lasts, then puts
     * this value back.
     */
    private boolean isLoop = false;
    /**
     * Recorded in onPause so that onResume restarts only a sound that was audible.
     */
    private boolean wasPlaying = false;
    private boolean isTimerPaused = false;
    /**
     * Updated on every tick, so a paused countdown restarts from the last whole-second tick rather
     * than from its full length.
     */
    private long timeRemaining = 0;
    int currentVolume;
    /**
     * Null when no countdown is pending. startCountdown replaces it, and the cancel paths set it
     * back to null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Chooses between the dog and cat analytics event names for every tracked action.
     */
    boolean isDog;
    private RippleBackground rippleBackground;

    /**
     * Truncates to whole seconds. For example, 125999 ms gives 125 s, which is 2 min 5 s and shows
     * as "02:05".
     */
    private void showCountdown(long millisUntilFinished) {
        int totalSeconds = (int) (millisUntilFinished / 1000);
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;

        String timeFormatted = String.format("%02d:%02d", minutes, seconds);
        binding.countDown.setText(timeFormatted);
    }

    /**
     * Needs the spinner text to match exactly. For example, "2 min" gives 120 * 1000 = 120000 ms.
     * Any other string, "Off" included, returns 0, and the spinner listener treats 0 as "no
     * timer".
     */
    private long convertToMillis(String time) {
        switch (time) {
            case "15 sec":
                return 15 * 1000;
            case "30 sec":
                return 30 * 1000;
            case "45 sec":
                return 45 * 1000;
            case "1 min":
                return 60 * 1000;
            case "2 min":
                return 120 * 1000;
            case "5 min":
                return 300 * 1000;
            default:
                return 0;
        }
    }

    /**
     * Order matters here. Index 0 ("Off") is what the timer's finish and the cancel button select
     * to reset, and TimeAdapter styles index 0 differently.
     */
    private List<TimeModel> getList() {
        List<TimeModel> list = new ArrayList<>();
        list.add(new TimeModel("Off"));
        list.add(new TimeModel(getString(R.string._15_sec)));
        list.add(new TimeModel(getString(R.string._30_sec)));
        list.add(new TimeModel(getString(R.string._45_sec)));
        list.add(new TimeModel(getString(R.string._1_min)));
        list.add(new TimeModel(getString(R.string._2_min)));
        list.add(new TimeModel(getString(R.string._5_min)));
        return list;
    }

    private void playSound() {
        isPlaying = true;
        rippleBackground.startRippleAnimation();
        binding.play.setImageResource(R.drawable.ic_pause_sound);
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /**
     * Cancelling the earlier timer first means only one countdown drives the countdown views. The
     * timer ticks every second, and the sound starts only when it finishes, so this is a delayed
     * start.
     */
    private void startCountdown(long timeInMillis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(timeInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Kept so that onPause and onResume can restart the countdown from this point.
                timeRemaining = millisUntilFinished;

                showCountdown(millisUntilFinished);
                binding.txt.setVisibility(View.VISIBLE);
                binding.countDown.setVisibility(View.VISIBLE);
                binding.btnCancelCountDown.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                playSound();
                binding.spinner.setSelection(0);
                binding.txt.setVisibility(View.INVISIBLE);
                binding.countDown.setVisibility(View.INVISIBLE);
                binding.btnCancelCountDown.setVisibility(View.INVISIBLE);
            }
        }.start();
    }

    /**
     * Rewinding to 0 makes the next play start from the beginning. The flag, icon and ripple are
     * reset even when the player is not currently playing.
     */
    private void stopSound() {
        isPlaying = false;
        rippleBackground.stopRippleAnimation();
        binding.play.setImageResource(R.drawable.ic_play_sound);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindView() {
        binding.ivBack.setOnClickListener(v -> {
            if (isDog) {
                EventTracking.logEvent(PlaySoundActivity.this, "sound_dog_detail_back_click");
            } else {
                EventTracking.logEvent(PlaySoundActivity.this, "sound_cat_detail_back_click");
            }
            onBack();
        });
        // Same reset the spinner performs for "Off": stop the timer, select index 0 and hide the
        // countdown views.
        binding.btnCancelCountDown.setOnClickListener(v -> {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            binding.spinner.setSelection(0);
            binding.txt.setVisibility(View.INVISIBLE);
            binding.countDown.setVisibility(View.INVISIBLE);
            binding.btnCancelCountDown.setVisibility(View.INVISIBLE);
        });
        binding.ivLoop.setOnClickListener(v -> {
            if (isDog) {
                EventTracking.logEvent(PlaySoundActivity.this, "sound_dog_detail_loop_click");
            } else {
                EventTracking.logEvent(PlaySoundActivity.this, "sound_cat_detail_loop_click");
            }
            isLoop = !isLoop;
            if (isLoop) {
                // Applied to the live player at once, so it takes effect even in the middle of
                // playback.
                mediaPlayer.setLooping(true);
                binding.ivLoop.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_on_loop));

            } else {
                mediaPlayer.setLooping(false);
                binding.ivLoop.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_off_loop));

            }
        });
        // Returning true consumes the whole gesture, so UP and CANCEL reach this listener. While
        // held, looping keeps the sound going and the other controls are disabled so they cannot
        // change state until release.
        binding.img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        playSound();
                        rippleBackground.startRippleAnimation();
                        mediaPlayer.setLooping(true);
                        binding.ivBack.setClickable(false);
                        binding.spinner.setEnabled(false);
                        binding.ivLoop.setClickable(false);
                        binding.play.setClickable(false);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        stopSound();
                        rippleBackground.stopRippleAnimation();
                        // Puts back the user's loop choice that ACTION_DOWN overrode.
                        mediaPlayer.setLooping(isLoop);
                        binding.ivBack.setClickable(true);
                        binding.spinner.setEnabled(true);
                        binding.ivLoop.setClickable(true);
                        binding.play.setClickable(true);
                        break;
                }
                return true;
            }
        });

        binding.play.setOnClickListener(v -> {

            if (isDog) {
                EventTracking.logEvent(PlaySoundActivity.this, "sound_dog_detail_play_click");
            } else {
                EventTracking.logEvent(PlaySoundActivity.this, "sound_cat_detail_play_click");
            }
            rippleBackground.startRippleAnimation();
            // Flipped before dispatch, and playSound or stopSound then sets the same value again.
            // The ripple started just above is stopped by stopSound when pausing.
            isPlaying = !isPlaying;

            if (isPlaying) {
                playSound();

            } else {
                stopSound();
            }
        });
        binding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The slider's max is the stream's max, so progress is always a valid volume
                // index. fromUser is not checked, so VolumeObserver's setProgress also writes the
                // same volume back.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_SHOW_UI);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // -1 marks a missing extra. A missing image hides the picture.
        int imageResource = intent.getIntExtra("img", -1);
        int soundResource = intent.getIntExtra("sound", -1);
        isDog = intent.getBooleanExtra("checkAnimal", false);
        // The new thread only posts this block back to the UI thread, so the ad check and the view
        // changes run on the main thread. The banner shows only when there is a network, the unit
        // id is non-empty and the remote flag is on.
        new Thread(() -> runOnUiThread(() -> {
            if (IsNetWork.haveNetworkConnectionUMP(this) && !ConstantIdAds.banner_collapsible.isEmpty() && ConstantRemote.banner_collapsible_sound) {
                Admob.getInstance().loadCollapsibleBannerFloor(this, ConstantIdAds.banner_collapsible, "bottom");
                binding.rlBanner.setVisibility(View.VISIBLE);

            } else {
                binding.rlBanner.setVisibility(View.GONE);
            }
        })).start();
        if (isDog) {
            EventTracking.logEvent(PlaySoundActivity.this, "sound_dog_detail_view");
        } else {
            EventTracking.logEvent(PlaySoundActivity.this, "sound_cat_detail_view");
        }
        TimeAdapter adapter = new TimeAdapter(PlaySoundActivity.this, R.layout.item_selected, getList());
        binding.spinner.setAdapter(adapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isDog) {
                    EventTracking.logEvent(PlaySoundActivity.this, "sound_dog_detail_timer_click");
                } else {
                    EventTracking.logEvent(PlaySoundActivity.this, "sound_cat_detail_timer_click");
                }
                // The selected entry's text is mapped to milliseconds. A positive value starts or
                // restarts the countdown, and 0 cancels any countdown and hides its views.
                TimeModel selectedTime = (TimeModel) parent.getItemAtPosition(position);
                String timeString = selectedTime.getTime();
                long timeInMillis = convertToMillis(timeString);

                if (timeInMillis > 0) {
                    startCountdown(timeInMillis);
                } else {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    binding.txt.setVisibility(View.INVISIBLE);
                    binding.countDown.setVisibility(View.INVISIBLE);
                    binding.btnCancelCountDown.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // playSound and stopSound both use this view, so it has to be assigned before either can
        // run.
        rippleBackground = findViewById(R.id.content);
        if (imageResource != -1) {
            binding.img.setImageResource(imageResource);
        } else {
            binding.img.setVisibility(View.INVISIBLE);
        }
        if (name != null) {
            binding.title.setText(name);
        } else {
            binding.title.setText("");

        }
        mediaPlayer = MediaPlayer.create(this, soundResource);
        // When isLoop is set, the UI is left showing the playing state.
        mediaPlayer.setOnCompletionListener(mp -> {
            if (!isLoop) {
                isPlaying = false;
                binding.play.setImageResource(R.drawable.ic_play_sound);
                rippleBackground.stopRippleAnimation();
            }
        });
        // The slider starts at the current music-stream volume and is scaled to that stream's
        // maximum.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        binding.volumeSeekBar.setMax(maxVolume);
        binding.volumeSeekBar.setProgress(currentVolume);
        Log.e("currVolume: ", "" + currentVolume);
        // Runs on the main looper because onChange updates the slider. It is registered on
        // Settings.System with descendants included, so a volume change made outside this screen
        // moves the slider too.
        volumeObserver = new VolumeObserver(new Handler(Looper.getMainLooper()));
        getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
    }

    private class VolumeObserver extends ContentObserver {
        VolumeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            binding.volumeSeekBar.setProgress(currentVolume);
        }
    }

    /**
     * Releases the player and unregisters the observer before finishing. onDestroy also does both,
     * and the null checks keep each to one.
     */
    @Override
    public void onBack() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (volumeObserver != null) {
            getContentResolver().unregisterContentObserver(volumeObserver);
            volumeObserver = null;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (volumeObserver != null) {
            getContentResolver().unregisterContentObserver(volumeObserver);
            volumeObserver = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused, not released, so onResume can start it again from the same point.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                wasPlaying = true; // Lưu trạng thái ban đầu
                mediaPlayer.pause(); // Tạm dừng phát nhạc
            } else {
                wasPlaying = false; // Lưu trạng thái ban đầu
            }
        }
        // Toggles the countdown. A running countdown is cancelled and marked paused. One already
        // marked paused is restarted from timeRemaining and the flag is cleared. onResume runs the
        // same toggle.
        if (countDownTimer != null) {
            if (isTimerPaused) {
                startCountdown(timeRemaining);
                isTimerPaused = false;
            } else {
                countDownTimer.cancel(); // Tạm dừng đếm ngược khi ứng dụng ở chế độ nền
                isTimerPaused = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a sound that was audible when the screen was paused is restarted.
        if (mediaPlayer != null && wasPlaying) {
            mediaPlayer.start();
        }
        if (countDownTimer != null) {
            if (isTimerPaused) {
                startCountdown(timeRemaining);
                isTimerPaused = false;
            } else {
                countDownTimer.cancel();
                isTimerPaused = true;
            }
        }

    }


    @Override
    public ActivityPlaySoundBinding getBinding() {
        // Called by the base class to inflate the layout that the binding field refers to.
        return ActivityPlaySoundBinding.inflate(getLayoutInflater());
    }
}

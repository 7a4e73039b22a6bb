/*
 * Picks a random dog or cat sound depending on the "animal_message" extra, copies that raw
 * resource into internal storage under a numbered name, and plays it with a MediaPlayer whose
 * position drives a seek bar counted in seconds. initView builds the sound arrays, chooses the
 * sound, saves the file, creates the player and wires playback and navigation; bindView wires
 * download, share and seeking. While playback runs, updateSeekbar keeps re-posting itself on the
 * main-thread handler. onPause and onResume carry the playing state through wasPlaying, and
 * onDestroy clears pending callbacks and releases the player.
 */
package com.valdetia.petsounds.dogwhistle.ui.translate;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.admob.AppOpenManager;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.ads.IsNetWork;
import com.valdetia.petsounds.dogwhistle.base.BaseActivity;
import com.valdetia.petsounds.dogwhistle.databinding.ActivityTranslatePeopleToPetBinding;
import com.valdetia.petsounds.dogwhistle.ui.main.MainActivity;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;
import com.valdetia.petsounds.dogwhistle.util.SharePrefUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

public class TranslatePersonToPetActivity extends BaseActivity<ActivityTranslatePeopleToPetBinding> {
    /**
     * Set to true on the first download tap and never reset, so later taps only show the
     * already-downloaded message; no file is written here.
     */
    private boolean isDownload =false;
    /**
     * Raw resource id chosen in initView; stays 0 when the extra matches neither animal.
     */
    private int sound;
    /**
     * Assigned in initView even when the copy failed, so it is non-null whenever share is tapped
     * after setup.
     */
    File audioFile;
    /**
     * Formatted total duration, reused by updateSeekbar as the right half of the "position /
     * total" label.
     */
    private String strMaxTime = "00:00";
    private MediaPlayer mediaPlayer;
    private Handler handler;
    private Runnable runnable;
    int currentPositionSeconds;
    /**
     * One index used for both saving and playing, so the stored file and the played sound are the
     * same resource.
     */
    int soundIndex;
    /**
     * Records in onPause whether audio was playing, so onResume only restarts playback the user
     * had running.
     */
    private boolean wasPlaying = false;

    /**
     * Formats as [h:]mm:ss with hours unpadded and shown only when nonzero; for example 125000 ms
     * gives "02:05" and 3725000 ms gives "1:02:05".
     */
    public String formatMilliSecond(long mili) {
        String finalTimerString;
        String secondsString;

        int hours = (int) (mili / (1000 * 60 * 60));
        int minutes = (int) (mili % (1000 * 60 * 60)) / (1000 * 60);
        // Callers pass whole-second multiples, so the rounding here has no effect on their values.
        int seconds = Math.round((mili % (1000 * 60 * 60)) % (1000 * 60) / 1000.0f);


        if (hours > 0) {
            finalTimerString = hours + ":";
        } else {
            finalTimerString = "";
        }

        if (minutes < 10) {
            finalTimerString += "0" + minutes;
        } else {
            finalTimerString += "" + minutes;
        }

        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        finalTimerString += ":" + secondsString ;

        return finalTimerString;
    }

    /**
     * Position is truncated to whole seconds, so 4900 ms shows as 4. Any exception, such as a null
     * or released player, is swallowed and ends the update chain because nothing is re-posted.
     */
    private void updateSeekbar(){
        try {
            currentPositionSeconds = mediaPlayer.getCurrentPosition() / 1000;
            Log.e("currPos", "currPos: " + currentPositionSeconds);
            if (currentPositionSeconds != -1) {
                binding.sbTime.setProgress(currentPositionSeconds);
                binding.tvDuration.setText(formatMilliSecond(currentPositionSeconds * 1000) + " / " + strMaxTime);
                runnable = () -> updateSeekbar();
                // Re-posts every 500 ms whether or not the player is playing; only onDestroy's
                // handler cleanup or an exception stops it.
                handler.postDelayed(runnable, 500);
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public void bindView() {
        binding.btnDownload.setOnClickListener(v -> {
            if (isDownload){
                Toast.makeText(this, getString(R.string.You_have_downloaded_it), Toast.LENGTH_SHORT).show();
            }else {
                isDownload = true;
                Toast.makeText(this, getString(R.string.download_successful), Toast.LENGTH_SHORT).show();
            }
        });
        binding.btnShare.setOnClickListener(v -> {
            if (audioFile != null) {
                AppOpenManager.getInstance().disableAppResume();
                // FileProvider.getUriForFile throws if this authority is not declared for the app
                // or the file lies outside its configured paths.
                Uri audioUri = FileProvider.getUriForFile(this, "com.valdetia.petsounds.dogwhistle.provider", audioFile);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("audio/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, audioUri);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
            } else {
                Toast.makeText(this, getString(R.string.share_fail), Toast.LENGTH_SHORT).show();
            }
        });
        binding.sbTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the setProgress calls from updateSeekbar also fire this
                // listener and must not seek.
                if (fromUser) {
                    // progress is in seconds, seekTo expects milliseconds
                    mediaPlayer.seekTo(progress * 1000);
                    binding.sbTime.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initView() {
        loadNativeTranslator();
        EventTracking.logEvent(this,"result_pet_view");
        // Bound to the main looper so the seek-bar and label updates posted by updateSeekbar run
        // on the UI thread.
        handler = new Handler(getMainLooper());
        Random random = new Random();

        // The arrays must exist before the random index below is drawn from their lengths.
        initDog();
        initCat();


        String agrMessage = getIntent().getStringExtra("animal_message");

        // Both arrays hold 21 entries, so nextInt yields 0 to 20; with any other message
        // soundIndex stays 0, sound stays 0 and no player is created.
        if ("I choose Dog".equals(agrMessage)) {
            soundIndex = random.nextInt(dogs.length);
        } else if ("I choose Cat".equals(agrMessage)) {
            soundIndex = random.nextInt(cats.length);
        }

        if ("I choose Dog".equals(agrMessage)) {
            sound= dogs[soundIndex];
        } else if ("I choose Cat".equals(agrMessage)) {
            sound= cats[soundIndex];
        }
        Log.e("check_sound", "sound: "+sound);
        // The counter persists across launches; with a stored 4 the file becomes
        // "Translate_People_To_Pet_5" and 5 is stored. The name has no extension.
        int count = SharePrefUtils.getInt("count_p_t_pet", 0);
        count++;
        String fileName = "Translate_People_To_Pet_" + count;
        SharePrefUtils.putInt("count_p_t_pet", count);
        // With sound 0 the raw-resource open fails inside saveAudioFile and is only logged, so no
        // file is written.
        saveAudioFile(sound, fileName);
        audioFile = new File(getFilesDir(), fileName);
        binding.tvFileName.setText(fileName);
        // File.length returns 0 for a missing file, and integer division truncates, so 15000 bytes
        // shows as "14kb".
        binding.tvFileSize.setText(String.valueOf(audioFile.length() / 1024) + "kb");

        if ("I choose Dog".equals(agrMessage)) {
            // Playback reads the raw resource directly rather than the saved copy;
            // MediaPlayer.create returns null if it cannot prepare the audio.
            mediaPlayer = MediaPlayer.create(this,dogs[soundIndex]);
        } else if ("I choose Cat".equals(agrMessage)) {
            mediaPlayer = MediaPlayer.create(this,cats[soundIndex]);
        }


        if (mediaPlayer != null) {
            // Seek-bar units are whole seconds; a 3600 ms clip gives max 3 and the label "00:03".
            int durationTotal = mediaPlayer.getDuration() / 1000;
            binding.sbTime.setMax(durationTotal);
            strMaxTime = formatMilliSecond(durationTotal * 1000);
            binding.tvDuration.setText("00:00 / " + strMaxTime);
        }
        binding.pause.setOnClickListener(v -> {
            EventTracking.logEvent(this,"result_pet_pause_click");
            binding.play.setVisibility(View.VISIBLE);
            binding.pause.setVisibility(View.INVISIBLE);
            if (mediaPlayer != null) mediaPlayer.pause();
        });
        // Each tap starts playback, begins seek-bar updates and installs a completion listener
        // that swaps the buttons back when the clip ends.
        binding.play.setOnClickListener(v -> {
            EventTracking.logEvent(this,"result_pet_play_click");
            binding.play.setVisibility(View.INVISIBLE);
            binding.pause.setVisibility(View.VISIBLE);
            if (mediaPlayer != null) {
                mediaPlayer.start();
                updateSeekbar();
                mediaPlayer.setOnCompletionListener(mp -> {
                    binding.play.setVisibility(View.VISIBLE);
                    binding.pause.setVisibility(View.INVISIBLE);
                });
            }
        });
        binding.btnBackToTranslate.setOnClickListener(v -> {
                    EventTracking.logEvent(this,"result_pet_back_click");
                    finish();
                }
        );
        // Opens MainActivity asking for fragment index 0, then closes this screen.
        binding.btnHome.setOnClickListener(v -> {
            EventTracking.logEvent(this,"result_pet_home_click");
            Intent intent = new Intent(TranslatePersonToPetActivity.this, MainActivity.class);
            intent.putExtra("fragment_index", 0);
            startActivity(intent);
            finish();
        });
    }

    /**
     * The native ad loads only with a network connection, a non-empty ad id, the remote flag on
     * and CheckAds allowing ads; every other path, including a failed load, hides the nativeResult
     * container.
     */
    public void loadNativeTranslator() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(this)) {
                if (!ConstantIdAds.native_all.isEmpty() &&
                        ConstantRemote.native_result_translator &&
                        CheckAds.getInstance().isShowAds(this)) {
                    Admob.getInstance().loadNativeAd(this, ConstantIdAds.native_all, new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                            binding.nativeResult.setVisibility(View.GONE);
                        }
                        @Override
                        public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                            // Inflated without a parent, then swapped in as the container's only
                            // child, so a repeat load replaces rather than stacks views.
                            NativeAdView adView =
                                    (NativeAdView) LayoutInflater.from(TranslatePersonToPetActivity.this)
                                            .inflate(R.layout.layout_native_show_small_above, null);
                            binding.nativeResult.removeAllViews();
                            binding.nativeResult.addView(adView);
                            Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                            CheckAds.checkAds(adView, "OT");
                        }
                    });
                } else {
                    binding.nativeResult.setVisibility(View.GONE);
                }
            } else {
                binding.nativeResult.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during setup also hides the container, so the layout never keeps an
            // empty ad slot.
            binding.nativeResult.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBack() {
        // Releasing and nulling here means onDestroy skips a second release.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback, stopping the updateSeekbar chain before
            // the player is released.
            handler.removeCallbacksAndMessages(null);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            // Pausing here keeps audio from continuing while the screen is hidden; wasPlaying
            // remembers whether to resume.
            if (mediaPlayer.isPlaying()) {
                wasPlaying = true;
                mediaPlayer.pause();
            } else {
                wasPlaying = false;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // wasPlaying starts false, so the first resume after creation never starts playback on its
        // own.
        if (mediaPlayer != null && wasPlaying) {
            mediaPlayer.start();
        }
    }

    /**
     * Copies the raw resource into getFilesDir() under fileName in 1024-byte chunks, replacing any
     * file of that name. Failures are logged and not thrown, so the caller cannot tell whether the
     * copy succeeded.
     */
    public void saveAudioFile(int rawResId, String fileName) {
        InputStream in = null;
        OutputStream out = null;
        try {
            // Open the raw resource
            in = getResources().openRawResource(rawResId);

            // Create a file in the app's internal storage
            File outFile = new File(getFilesDir(), fileName);
            out = new FileOutputStream(outFile);

            // Copy the data from the input stream to the output stream
            byte[] buffer = new byte[1024];
            int bytesRead;
            // read returns -1 at end of stream; only bytesRead bytes are written so the last
            // partial chunk is not padded.
            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }

            Log.d("AudioFileSaver", "File saved to: " + outFile.getAbsolutePath());
        } catch (Exception e) {
            Log.e("AudioFileSaver", "Error saving file: ", e);
        } finally {
            // Runs on success and failure alike so opened streams are closed; a null stream means
            // it was never opened.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                Log.e("AudioFileSaver", "Error closing streams: ", e);
            }
        }
    }

    @Override
    public ActivityTranslatePeopleToPetBinding getBinding() {
        // Inflates a fresh binding on every call.
        return ActivityTranslatePeopleToPetBinding.inflate(getLayoutInflater());
    }

    private int[] dogs;
    private int[] cats;

    /**
     * Fills the 21 cat sounds indexed by soundIndex.
     */
    public void initCat() {
        cats = new int[]{
                R.raw.cat_happy,
                R.raw.cat_angry,
                R.raw.cat_sad,
                R.raw.cat_happy_walk,
                R.raw.cat_annoyed,
                R.raw.cat_curious,
                R.raw.cat_love,
                R.raw.cat_playful,
                R.raw.cat_lazy,
                R.raw.cat_enraged,
                R.raw.cat_i_love_you,
                R.raw.cat_waiting,
                R.raw.cat_guilty,
                R.raw.cat_sleepy,
                R.raw.cat_climbing,
                R.raw.cat_tired,
                R.raw.cat_hi_friend,
                R.raw.cat_thinking,
                R.raw.cat_yawn,
                R.raw.cat_i_dont_want,
                R.raw.cat_watch
        };
    }

    /**
     * Fills the 21 dog sounds; the count matches the cat array, so one index range serves both.
     */
    public void initDog() {
        dogs = new int[]{
                R.raw.dog_happy,
                R.raw.dog_angry,
                R.raw.dog_sad,
                R.raw.dog_happy_walk,
                R.raw.dog_having_fun,
                R.raw.dog_curious,
                R.raw.dog_love,
                R.raw.dog_playful,
                R.raw.dog_lazy,
                R.raw.dog_let_s_play,
                R.raw.dog_i_love_you,
                R.raw.dog_waiting,
                R.raw.dog_guilty,
                R.raw.dog_sleepy,
                R.raw.dog_high_five,
                R.raw.dog_tired,
                R.raw.dog_hi_friend,
                R.raw.dog_thinking,
                R.raw.dog_shake_hand,
                R.raw.dog_i_dont_want,
                R.raw.dog_lonely
        };
    }

}

/*
 * Plays one whistle sound chosen by the caller, whose intent supplies the title, hz text, image
 * and raw sound resource. A single MediaPlayer is created on the first tap of play and then
 * reused: isPlaying drives the play/pause icon, and a completion listener resets it when the sound
 * ends. onPause pauses playback and records in wasPlaying whether sound was playing, onResume
 * restarts it from there, and onBack and onDestroy release the player. A large native ad is loaded
 * under the controls when the network, ad id, remote flag and ad check all allow it; otherwise its
 * container is hidden.
 */
package com.valdetia.petsounds.dogwhistle.ui.whistle;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;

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
import com.valdetia.petsounds.dogwhistle.databinding.ActivityWhistleBinding;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class WhistleActivity extends BaseActivity<ActivityWhistleBinding> {
    private MediaPlayer mediaPlayer;
    /**
     * Raw resource id from the intent; -1 means none was given, and then the play button does
     * nothing.
     */
    private int sound;
    /**
     * Mirrors what the play button shows rather than MediaPlayer.isPlaying(), and onPause leaves
     * it unchanged.
     */
    private boolean isPlaying = false; // Biến để kiểm tra trạng thái phát nhạc
    /**
     * Set only in onPause, from the player's real state, and read in onResume to decide whether to
     * restart.
     */
    private boolean wasPlaying = false;


    @Override
    public void initView() {
        loadNativeWhistle();
        EventTracking.logEvent(WhistleActivity.this,"whistle_sound_click");
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String hz = intent.getStringExtra("hz");
        int img = intent.getIntExtra("img", -1);
        sound = intent.getIntExtra("sound", -1);
        // A -1 default marks a missing extra; INVISIBLE hides the image but keeps its space in the
        // layout.
        if (img != -1) {
            binding.img.setImageResource(img);
        } else {
            binding.img.setVisibility(View.INVISIBLE);
        }
        // A null extra becomes empty text, clearing whatever the layout set.
        if (title != null) {
            binding.title.setText(title);
        } else {
            binding.title.setText("");
        }
        if (hz != null) {
            binding.hz.setText(hz);
        } else {
            binding.hz.setText("");
        }

        binding.ivBack.setOnClickListener(v -> onBack());
        binding.play.setOnClickListener(v -> {
            // The first tap with a sound creates and starts the player; later taps toggle pause
            // and resume on that same instance.
            if (mediaPlayer == null) {
                if (sound != -1) {
                    EventTracking.logEvent(WhistleActivity.this,"whistle_sound_play_click");
                    mediaPlayer = MediaPlayer.create(WhistleActivity.this, sound);
                    mediaPlayer.start();
                    isPlaying = true; // Cập nhật trạng thái phát nhạc
                    // On completion the player is kept, so the next tap takes the resume branch,
                    // and start() after completion plays from the beginning.
                    mediaPlayer.setOnCompletionListener(mp -> {
                        isPlaying = false;
                        binding.play.setImageResource(R.drawable.ic_play_whistle);
                    });
                    binding.play.setImageResource(R.drawable.ic_pause_whistle);
                }
            } else {
                if (isPlaying) {
                    // Đang phát nhạc, chuyển sang tạm dừng
                    EventTracking.logEvent(WhistleActivity.this,"whistle_sound_pause_click");
                    mediaPlayer.pause();
                    isPlaying = false; // Cập nhật trạng thái là đã tạm dừng
                    binding.play.setImageResource(R.drawable.ic_play_whistle);
                } else {
                    // Đang tạm dừng, chuyển sang phát nhạc
                    mediaPlayer.start();
                    isPlaying = true; // Cập nhật trạng thái là đang phát
                    // Sets the same completion listener again, replacing the earlier one with
                    // identical behaviour.
                    mediaPlayer.setOnCompletionListener(mp -> {
                        isPlaying = false;
                        binding.play.setImageResource(R.drawable.ic_play_whistle);
                    });
                    binding.play.setImageResource(R.drawable.ic_pause_whistle);
                }
            }
        });


    }

    public void loadNativeWhistle() {
        try {
            // Network, a non-empty ad id, the native_whistledetail flag and CheckAds must all
            // pass; failing any one hides nativeWhistledetail.
            if (IsNetWork.haveNetworkConnectionUMP(this) && !ConstantIdAds.native_all.isEmpty()
                    && ConstantRemote.native_whistledetail
                    && CheckAds.getInstance().isShowAds(this)) {

                Admob.getInstance().loadNativeAd(this, ConstantIdAds.native_all, new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        binding.nativeWhistledetail.setVisibility(View.GONE);
                    }

                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(WhistleActivity.this)
                                .inflate(R.layout.layout_native_show_large_below_whistledetail, null);
                        // Replaces any earlier ad view instead of stacking a new one under it.
                        binding.nativeWhistledetail.removeAllViews();
                        binding.nativeWhistledetail.addView(adView);
                        Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                    }
                });
            } else {
                binding.nativeWhistledetail.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // The exception is dropped without logging and the ad area is hidden, just as on a
            // failed load.
            binding.nativeWhistledetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBack() {
        // Releases and nulls the player before finishing, so onDestroy's own check finds nothing
        // left to release.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers exits that skip onBack; the null check keeps a player that onBack already
        // released from being released twice.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            // Reads the player's real state, so a sound the user had already paused is not
            // restarted on return; isPlaying and the icon stay as they were.
            if (mediaPlayer.isPlaying()) { // Kiểm tra xem âm thanh có đang phát không
                wasPlaying = true; // Nếu có, đánh dấu rằng âm thanh đang phát
                mediaPlayer.pause(); // Tạm dừng khi activity bị pause
            } else {
                wasPlaying = false; // Nếu âm thanh không phát, đánh dấu rằng âm thanh đã không phát
            }
        }
    }

    // Phương thức khi quay lại Activity (onResume)
    @Override
    protected void onResume() {
        super.onResume();
        // Resumes from the paused position only if onPause saw the sound playing; wasPlaying is
        // not cleared here and is overwritten at the next onPause.
        if (mediaPlayer != null && wasPlaying) { // Nếu âm thanh đang phát trước đó
            mediaPlayer.start(); // Tiếp tục phát từ vị trí cũ
        }
    }

    @Override
    public void bindView() {

    }

    @Override
    public ActivityWhistleBinding getBinding() {
        // Inflates a new binding on each call.
        return ActivityWhistleBinding.inflate(getLayoutInflater());
    }
}

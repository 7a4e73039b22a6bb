/*
 * Runs a five-page ViewPager2 behind a bottom bar of buttons, with a banner slot, a settings
 * button, and rating and exit dialogs on back press. Each bar button calls setPage, which jumps to
 * the page without animation and recolors the bar and header to match. While isTimeRunning is
 * true, the buttons for pages 0, 2, 3 and 4 go through confirmQuit instead. confirmQuit pauses the
 * timer through timerControlListener, which initView takes from page 1's fragment after the
 * adapter exists. The dialog then either switches page or resumes the timer. onBack shows the
 * rating dialog on certain app-open counts and the exit dialog otherwise.
 */
package com.valdetia.petsounds.dogwhistle.ui.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ads.sapp.admob.Admob;
import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.ads.IsNetWork;
import com.valdetia.petsounds.dogwhistle.base.BaseActivity;
import com.valdetia.petsounds.dogwhistle.databinding.ActivityMainBinding;
import com.valdetia.petsounds.dogwhistle.dialog.rate.IClickDialogRate;
import com.valdetia.petsounds.dogwhistle.dialog.rate.RatingDialog;
import com.valdetia.petsounds.dogwhistle.ui.Fragment.TranslateFragment;
import com.valdetia.petsounds.dogwhistle.ui.playsound.OnItemClickListener;
import com.valdetia.petsounds.dogwhistle.ui.setting.SettingActivity;
import com.valdetia.petsounds.dogwhistle.ui.translate.OnResetListener;
import com.valdetia.petsounds.dogwhistle.ui.translate.OnTimerRunningListener;
import com.valdetia.petsounds.dogwhistle.ui.translate.TimerControlListener;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;
import com.valdetia.petsounds.dogwhistle.util.SharePrefUtils;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements OnItemClickListener, OnTimerRunningListener {

    /**
     * Created in initView; the page callback and the listener lookup both read fragments through
     * it, so they must not run before initView.
     */
    MainAdapter adapter;

    /**
     * Kept in a field, unlike the exit dialog, so onResume can check whether it is still showing
     * before resuming the timer.
     */
    Dialog quitDialog;

    /**
     * Both are set only inside the rating dialog's rate() callback.
     */
    ReviewManager reviewManager;
    ReviewInfo reviewInfo;

    /**
     * App-open counts, held as strings, at which onBack offers the rating dialog. onBack compares
     * String.valueOf(count), so a count of 4 becomes "4" and matches, while 5 does not.
     */
    ArrayList rateCounts = new ArrayList<>(Arrays.asList("2", "4", "6", "8", "10"));




    /**
     * Gates the bar buttons. onTimerRunning writes it, confirmQuit's quit button clears it, and
     * the cancel button sets it again.
     */
    private boolean isTimeRunning = false;
    /**
     * changeTitle stores the last title here, and setPage(0) shows it instead of the default text
     * only while hasCustomTitle is true.
     */
    String title;
    boolean hasCustomTitle;

    /**
     * Stays null when page 1's fragment does not implement TimerControlListener, so every use is
     * null-checked.
     */
    private TimerControlListener timerControlListener;

    /**
     * Each call builds a new dialog and replaces the field, reusing the exit layout with the
     * stop-recording title and text.
     */
    private void confirmQuit(int position) {
        quitDialog = new Dialog(this);
        quitDialog.setContentView(R.layout.dialog_exit_app);
        // A full-size window with a transparent background drops the default dialog frame, so only
        // the layout's own content is drawn.
        Objects.requireNonNull(quitDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        quitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RelativeLayout btncancel = quitDialog.findViewById(R.id.btn_cancel_quit_app);
        RelativeLayout btnquit = quitDialog.findViewById(R.id.btn_quit_app);
        TextView tvTitle = quitDialog.findViewById(R.id.tv_title_quit);
        TextView tvContent = quitDialog.findViewById(R.id.tv_content_quit);
        tvTitle.setText(R.string.quit);
        tvContent.setText(R.string.are_you_sure_to_stop_record);
        // The timer is paused as soon as the dialog opens, so it does not count while the user
        // decides.
        if (timerControlListener != null) {
            timerControlListener.onPauseTimer();  // Use interface to pause the timer
        }
        btnquit.setOnClickListener(view -> {
            // Quitting switches page and clears the flag without resuming the timer, and onResume
            // then skips the resume too, since isTimeRunning is false.
            setPage(position);
            quitDialog.dismiss();
            isTimeRunning = false;

        });
        btncancel.setOnClickListener(view -> {
            quitDialog.dismiss();
            // Cancelling restores the flag, so the next bar press asks again.
            isTimeRunning = true;
            if (timerControlListener != null) {
                timerControlListener.onResumeTimer();  // Resume timer via interface
            }
        });
        // Back and outside taps cannot close it, so one of the two buttons always runs and settles
        // the timer state.
        quitDialog.setCancelable(false);
        quitDialog.setCanceledOnTouchOutside(false);
        quitDialog.show();

    }

    /**
     * Sets isShow for as long as the dialog is open, so onBack opens no second exit dialog. Quit
     * closes every activity of the task's affinity; cancel only closes the dialog.
     */
    private void confirmQuitApp() {
        isShow = true;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit_app);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RelativeLayout btncancel = dialog.findViewById(R.id.btn_cancel_quit_app);
        RelativeLayout btnquit = dialog.findViewById(R.id.btn_quit_app);
        btnquit.setOnClickListener(view -> {
            finishAffinity();
            dialog.dismiss();
            isShow = false;
        });
        btncancel.setOnClickListener(view -> {
            dialog.dismiss();
            isShow = false;
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Written only by confirmQuitApp and its buttons, and read by onBack.
     */
    private boolean isShow = false;

    /**
     * Offers three outcomes, and each one ends in finishAffinity on its success path. "Later"
     * exits at once. "Rate" runs the Play in-app review flow, and "send" opens an email chooser.
     */
    private void rateApp() {
        RatingDialog ratingDialog = new RatingDialog(this, true);
        ratingDialog.init(new IClickDialogRate() {
            @Override
            public void later() {
                ratingDialog.dismiss();
                finishAffinity();
            }

            @Override
            public void rate() {
                reviewManager = ReviewManagerFactory.create(MainActivity.this);
                // When the review request fails, only the dialog is closed and the app stays open.
                // The app exits only after launchReviewFlow succeeds.
                reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        reviewInfo = task.getResult();
                        reviewManager.launchReviewFlow(MainActivity.this, reviewInfo).addOnSuccessListener(unused -> {
                            // Marking the app rated makes onBack skip the rating branch from then
                            // on.
                            SharePrefUtils.forceRated(MainActivity.this);
                            ratingDialog.dismiss();
                            finishAffinity();
                        });
                    } else {
                        ratingDialog.dismiss();
                    }
                });
            }

            @Override
            public void send() {
                ratingDialog.dismiss();
                // The mail body carries the dialog's current rating, so a rating of 4 adds the
                // line "Rate : 4" before the empty "Content: " line.
                String uriText = "mailto:" + SharePrefUtils.email + "?subject=Review for " + SharePrefUtils.subject + "&body=" + SharePrefUtils.subject + "\n" + "Rate : " + ratingDialog.getRating() + "\n" + "Content: ";
                Uri uri = Uri.parse(uriText);

                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(uri);
                try {
                    // The activities are finished before the chooser starts. forceRated is reached
                    // only when startActivity does not throw; otherwise a toast is shown instead.
                    finishAffinity();
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.Send_Email)));
                    SharePrefUtils.forceRated(MainActivity.this);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(MainActivity.this, getString(R.string.There_is_no), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // show() throws BadTokenException when the activity's window is no longer valid. The error
        // is only logged and no dialog appears.
        try {
            ratingDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

    }

    @Override
    public ActivityMainBinding getBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void check(Boolean check) {
        hasCustomTitle = check;
    }

    @Override
    public void changeTitle(String title) {
        binding.title.setText(title);
        this.title = title;
    }

    @Override
    public void changeIconLeft(int resource) {

    }

    @Override
    public void bindView() {

        binding.icSetting.setOnClickListener(v->{
            startActivity(new Intent(this, SettingActivity.class));
        });

        binding.btnSounds.setOnClickListener(view -> {
            if (!isTimeRunning) setPage(0);
            else confirmQuit(0);
        });

        binding.btnTranslate.setOnClickListener(view -> setPage(1));

        binding.btnTraining.setOnClickListener(view -> {
            if (!isTimeRunning) setPage(2);
            else confirmQuit(2);
        });

        binding.btnWhistle.setOnClickListener(view -> {
            if (!isTimeRunning) setPage(3);
            else confirmQuit(3);
        });

        binding.btnFakeCall.setOnClickListener(view -> {
            if (!isTimeRunning) setPage(4);
            else confirmQuit(4);
        });

        // The labels are marked selected once here; setPage later changes only their colors, never
        // their selected state.
        binding.txtSound.setSelected(true);
        binding.txtTranslate.setSelected(true);
        binding.txtTraining.setSelected(true);
        binding.txtWhistle.setSelected(true);
        binding.txtFakeCall.setSelected(true);
    }

    @Override
    public void initView() {

        // Logs the screen view, then decides on the banner.
        EventTracking.logEvent(this, "sound_view");
        // The thread at once posts back to the UI thread, so the network check, the ad load and
        // the visibility change all run on the main thread. The banner shows only with a network
        // connection, a non-empty ad id and the remote flag set; otherwise its container is
        // hidden.
        Thread thread = new Thread(() -> {
            runOnUiThread(() -> {
                if (IsNetWork.haveNetworkConnectionUMP(MainActivity.this)&&!ConstantIdAds.banner_collapsible.isEmpty()&& ConstantRemote.banner_collapsible_sound) {
                    Admob.getInstance().loadCollapsibleBannerFloor(this, ConstantIdAds.banner_collapsible, "bottom");
                    binding.rlBanner.setVisibility(View.VISIBLE);
                } else {
                    binding.rlBanner.setVisibility(View.GONE);
                }
            });

        });
        thread.start();

        // The adapter uses the activity's fragment manager and lifecycle, so the pages follow the
        // activity's lifecycle.
        adapter = new MainAdapter(getSupportFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(adapter);
        // Swiping is off, so pages change only through setPage, which keeps the confirmQuit guard
        // from being bypassed.
        binding.viewPager.setUserInputEnabled(false);
        // Keeps up to two pages on each side of the current one alive when off screen.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Each time page 1 is selected, its fragment is reset if it implements
                // OnResetListener. getFragment returns the instance the fragment manager holds, so
                // after recreation the live fragment is the one reset.
                if (position == 1) {
                    Fragment fragment = adapter.getFragment(position);
                    if (fragment instanceof OnResetListener) {
                        ((OnResetListener) fragment).reset();
                    }
                }
            }
        });
        // Start page comes from the "fragment_index" extra, defaulting to 0. setPage moves the
        // pager and updates the bar icons and title.
        int selectedIndex = getIntent().getIntExtra("fragment_index", 0);
        setPage(selectedIndex);
        // Runs after setPage so the pager is already set up. The listener comes from whatever
        // getFragment returns for page 1: the restored fragment if the fragment manager holds one,
        // else the adapter's own instance.
        TranslateFragment fragment = (TranslateFragment) adapter.getFragment(1);
        if (fragment instanceof TimerControlListener) {
            timerControlListener = (TimerControlListener) fragment;
        }

    }


    @Override
    public void onBack() {
        if (!SharePrefUtils.isRated(this)) {
            if (rateCounts.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this)))) {
                rateApp();
                EventTracking.logEvent(this, "rate_show", "kịch bản ads", "1.0.0");
            } else {
                if (!isShow) {
                    confirmQuitApp();
                }
            }
        } else if (!isShow) {
            confirmQuitApp();
        }
    }


    @Override
    public void onTimerRunning(boolean isRunning) {
        isTimeRunning = isRunning;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes a running recording, which the translate page stopped when it paused. While the
        // quit dialog is open the timer stays paused, and after its quit nothing is resumed.
        if (isTimeRunning && (quitDialog == null || !quitDialog.isShowing()) && timerControlListener != null) {
            timerControlListener.onResumeTimer();
        }
    }

    @SuppressLint("ResourceAsColor")
    public void setPage(int position) {
        binding.viewPager.setCurrentItem(position, false);
        switch (position) {
            case 0: {
                // Only page 0 can show a custom title; every other page always uses its fixed
                // string.
                if (hasCustomTitle) binding.title.setText(title);
                else binding.title.setText(R.string.dog_cat_translator);
                binding.imgSound.setImageResource(R.drawable.ic_sound);
                binding.imgTranslate.setImageResource(R.drawable.ic_translate_not);
                binding.imgTraining.setImageResource(R.drawable.ic_training_not);
                binding.imgWhistle.setImageResource(R.drawable.ic_whistle_not);
                binding.imgFakeCall.setImageResource(R.drawable.ic_fake_call_not);
                binding.txtSound.setTextColor(getResources().getColor(R.color.text));
                binding.txtTraining.setTextColor(Color.parseColor("#4B5563"));
                binding.txtTranslate.setTextColor(Color.parseColor("#4B5563"));
                binding.txtWhistle.setTextColor(Color.parseColor("#4B5563"));
                binding.txtFakeCall.setTextColor(Color.parseColor("#4B5563"));
                break;
            }
            case 1: {
                binding.title.setText(R.string.translate);
                binding.imgTranslate.setImageResource(R.drawable.ic_translate);
                binding.imgSound.setImageResource(R.drawable.ic_sound_not);
                binding.imgWhistle.setImageResource(R.drawable.ic_whistle_not);
                binding.imgTraining.setImageResource(R.drawable.ic_training_not);
                binding.imgFakeCall.setImageResource(R.drawable.ic_fake_call_not);
                binding.txtTranslate.setTextColor(getResources().getColor(R.color.text));
                binding.txtTraining.setTextColor(Color.parseColor("#4B5563"));
                binding.txtWhistle.setTextColor(Color.parseColor("#4B5563"));
                binding.txtFakeCall.setTextColor(Color.parseColor("#4B5563"));
                binding.txtSound.setTextColor(Color.parseColor("#4B5563"));
                break;
            }
            case 2: {
                binding.title.setText(R.string.training);
                binding.imgTraining.setImageResource(R.drawable.ic_training);
                binding.imgSound.setImageResource(R.drawable.ic_sound_not);
                binding.imgWhistle.setImageResource(R.drawable.ic_whistle_not);
                binding.imgTranslate.setImageResource(R.drawable.ic_translate_not);
                binding.imgFakeCall.setImageResource(R.drawable.ic_fake_call_not);
                binding.txtTraining.setTextColor(getResources().getColor(R.color.text));
                binding.txtSound.setTextColor(Color.parseColor("#4B5563"));
                binding.txtTranslate.setTextColor(Color.parseColor("#4B5563"));
                binding.txtWhistle.setTextColor(Color.parseColor("#4B5563"));
                binding.txtFakeCall.setTextColor(Color.parseColor("#4B5563"));
                break;
            }
            case 3: {
                binding.title.setText(R.string.whistle);
                binding.imgWhistle.setImageResource(R.drawable.ic_whistle);
                binding.imgTranslate.setImageResource(R.drawable.ic_translate_not);
                binding.imgFakeCall.setImageResource(R.drawable.ic_fake_call_not);
                binding.imgTraining.setImageResource(R.drawable.ic_training_not);
                binding.imgSound.setImageResource(R.drawable.ic_sound_not);
                binding.txtWhistle.setTextColor(getResources().getColor(R.color.text));
                binding.txtTranslate.setTextColor(Color.parseColor("#4B5563"));
                binding.txtTraining.setTextColor(Color.parseColor("#4B5563"));
                binding.txtFakeCall.setTextColor(Color.parseColor("#4B5563"));
                binding.txtSound.setTextColor(Color.parseColor("#4B5563"));
                break;
            }
            case 4: {
                binding.title.setText(R.string.fake_call);
                binding.imgFakeCall.setImageResource(R.drawable.ic_fake_call);
                binding.imgTraining.setImageResource(R.drawable.ic_training_not);
                binding.imgSound.setImageResource(R.drawable.ic_sound_not);
                binding.imgTranslate.setImageResource(R.drawable.ic_translate_not);
                binding.imgWhistle.setImageResource(R.drawable.ic_whistle_not);
                binding.txtFakeCall.setTextColor(getResources().getColor(R.color.text));
                binding.txtSound.setTextColor(Color.parseColor("#4B5563"));
                binding.txtWhistle.setTextColor(Color.parseColor("#4B5563"));
                binding.txtTraining.setTextColor(Color.parseColor("#4B5563"));
                binding.txtTranslate.setTextColor(Color.parseColor("#4B5563"));
                break;
            }
            default:
                break;
        }
    }


}

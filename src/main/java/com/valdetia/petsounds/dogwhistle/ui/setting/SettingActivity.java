/*
 * Settings screen whose buttons open the language and about screens, the share sheet and a rating
 * dialog. rateApp builds a RatingDialog and gives it callbacks that decide what each answer does.
 * The rated flag in SharePrefUtils is set in two places only: after the Play review flow launches
 * successfully, or after the mail chooser starts.
 */
package com.valdetia.petsounds.dogwhistle.ui.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.base.BaseActivity;
import com.valdetia.petsounds.dogwhistle.databinding.ActivitySettingBinding;
import com.valdetia.petsounds.dogwhistle.dialog.rate.IClickDialogRate;
import com.valdetia.petsounds.dogwhistle.dialog.rate.RatingDialog;
import com.valdetia.petsounds.dogwhistle.ui.language.LanguageActivity;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;
import com.valdetia.petsounds.dogwhistle.util.SharePrefUtils;

/**
 * Settings: language, share, rate and about. Unlike MainActivity's back-press prompt, the rating
 * dialog here never closes the app.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    @Override
    public ActivitySettingBinding getBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        EventTracking.logEvent(this, "setting_view");
    }

    @Override
    public void bindView() {
        binding.ivBack.setOnClickListener(v -> onBack());
        binding.btnLanguage.setOnClickListener(v -> startNextActivity(LanguageActivity.class, null));
        binding.btnShare.setOnClickListener(v -> shareApp());
        binding.btnRate.setOnClickListener(v -> rateApp());
        binding.btnAbout.setOnClickListener(v -> startNextActivity(AboutActivity.class, null));
    }

    /**
     * Sends the app's store link through the share sheet.
     */
    private void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The link is built from this install's package name, so it always points at the listing
        // of the package that is running.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        // A chooser makes the user pick the target app each time instead of using a saved default.
        startActivity(Intent.createChooser(intent, getString(R.string.share_with_friends)));
    }

    /**
     * "later" only closes the dialog; "rate" starts the Play in-app review flow; "send" opens an
     * email carrying the chosen rating, as MainActivity's prompt does.
     */
    private void rateApp() {
        RatingDialog ratingDialog = new RatingDialog(this, true);
        ratingDialog.init(new IClickDialogRate() {
            @Override
            public void later() {
                ratingDialog.dismiss();
            }

            @Override
            public void rate() {
                ReviewManager reviewManager = ReviewManagerFactory.create(SettingActivity.this);
                // The review request runs asynchronously. The dialog is dismissed inside the
                // listener, so it stays open until Play answers.
                reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // Success only means the review flow finished launching. The Play review
                        // API does not report whether the user actually left a review, yet the app
                        // is marked rated here.
                        reviewManager.launchReviewFlow(SettingActivity.this, task.getResult()).addOnSuccessListener(unused -> {
                            SharePrefUtils.forceRated(SettingActivity.this);
                            ratingDialog.dismiss();
                        });
                    } else {
                        // The request fails on a host without the Play Store. The dialog then
                        // closes and the rated flag stays unset.
                        ratingDialog.dismiss();
                    }
                });
            }

            @Override
            public void send() {
                // The dialog closes before the mail is composed, whether or not a mail app is then
                // found.
                ratingDialog.dismiss();
                // Example: with 3 stars, "Rate : 3" sits on its own line of the body, followed by
                // an empty "Content: " line for the user to fill.
                String uriText = "mailto:" + SharePrefUtils.email + "?subject=Review for " + SharePrefUtils.subject + "&body=" + SharePrefUtils.subject + "\n" + "Rate : " + ratingDialog.getRating() + "\n" + "Content: ";
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse(uriText));
                try {
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.Send_Email)));
                    // This line is reached only if startActivity returned. If the exception is
                    // thrown, it skips this line and the app stays unrated.
                    SharePrefUtils.forceRated(SettingActivity.this);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(SettingActivity.this, getString(R.string.There_is_no), Toast.LENGTH_SHORT).show();
                }
            }
        });
        try {
            // show throws BadTokenException when the activity's window is no longer valid. The
            // dialog is then just not shown, and the screen stays usable.
            ratingDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBack() {
        finish();
    }
}

/*
 * Drives the rating prompt that MainActivity shows, through the prompt's own buttons. setUp counts
 * two app opens, builds MainActivity and presses back, which must show a RatingDialog. Each test
 * then taps Rate us with a set number of stars, or taps Not now. It checks the started intent,
 * whether the dialog is showing, whether the activity is finishing and the rated flag.
 */
package com.valdetia.petsounds.dogwhistle.dialog.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valdetia.petsounds.dogwhistle.ui.main.MainActivity;
import com.valdetia.petsounds.dogwhistle.util.SharePrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The rating prompt MainActivity shows on back at the second open, and its answers. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    private MainActivity main;
    private RatingDialog dialog;

    @Before
    public void setUp() {
        // As on a device, each sound MainActivity plays gets a length, here 1000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Two increments make the open count 2, the count at which back must show the prompt.
        SharePrefUtils.increaseCountOpenApp(RuntimeEnvironment.getApplication());
        SharePrefUtils.increaseCountOpenApp(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        // The cast fails the test if back showed some other dialog.
        dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    private void tapRateUs(int stars) {
        // The stars are set directly on the bar, then the button is clicked as a user would. idle
        // then delivers the queued callbacks.
        dialog.binding.rtb.setRating(stars);
        dialog.binding.btnRateUs.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void oneToThreeStars_sendFeedbackMailCarryingTheRating() {
        tapRateUs(3);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The started intent is a chooser, and the mail intent itself travels in its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:" + SharePrefUtils.email));
        // Three stars take the mail path, and the body carries the rating as "Rate : 3" followed
        // by a newline.
        assertTrue(mail.getDataString().contains("Rate : 3\n"));
        assertTrue(SharePrefUtils.isRated(main));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void notNow_closesTheApp() {
        dialog.binding.btnNotNow.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void fourOrFiveStars_askPlayForTheReviewFlow_noMail() {
        // The host has no Play Store, so the review request fails: the dialog closes, the app
        // stays open and unrated.
        tapRateUs(4);
        // Four stars start no activity, because the review path uses the Play API and not an
        // intent.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertFalse(SharePrefUtils.isRated(main));
    }

    @Test
    public void noStar_rateUsDoesNothing() {
        // With zero stars the tap is ignored: nothing starts, the dialog stays open and the app
        // stays open.
        tapRateUs(0);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());
    }
}

/*
 * Robolectric tests of the translate feature: the recording timer with pause, resume and cancel,
 * the reward-ad prompt on the fifth record, and the two result screens. translateTab builds
 * MainActivity, switches to the translate tab and reaches the TranslateFragment's binding; main is
 * kept so started activities can be read from it. idleFor moves the looper clock in whole seconds
 * so the time label can be checked against exact counts. setUp fixes the media length and remote
 * flags and clears ad ids before each test.
 */
package com.valdetia.petsounds.dogwhistle.ui.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.databinding.FragmentTranslateBinding;
import com.valdetia.petsounds.dogwhistle.dialog.reward.AdsRewardDialog;
import com.valdetia.petsounds.dogwhistle.ui.Fragment.TranslateFragment;
import com.valdetia.petsounds.dogwhistle.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // Any data source reports a duration of 1000 ms and no preparation delay, which gives the
        // "00:01" total checked in the person-to-pet test.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ConstantRemote.test_translate_ui = false; // the default, classic screen
        ConstantRemote.rewards_watchvideoads = true;
        // Cleared so no reward id exists unless a test adds one, as the fifth-tap test does.
        ConstantIdAds.rewards_watchvideoads.clear();
        ConstantIdAds.inter_all.clear();
        ConstantIdAds.mInterAll = null;
    }

    /** MainActivity as the app starts it, switched to the translate tab. */
    private FragmentTranslateBinding translateTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.btnTranslate.performClick();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TranslateFragment) return ((TranslateFragment) f).binding;
        }
        throw new AssertionError("no translate page");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what is posted now, then lets the given seconds pass one by one. */
    private static void idleFor(int seconds) {
        idle();
        // Steps one second at a time, so a timer that reposts itself each second gets one tick per
        // step.
        for (int i = 0; i < seconds; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void recordCountsPausesAndOpensChosenResult() {
        FragmentTranslateBinding b = translateTab();
        b.btnRecord.performClick();
        // Two seconds of recording show as "00:02".
        idleFor(2);
        assertEquals("00:02", b.tvTime.getText().toString());
        b.icPause.performClick();
        // While paused the label stays at "00:02" even though three seconds pass.
        idleFor(3);
        assertEquals("00:02", b.tvTime.getText().toString());
        b.icPause.performClick(); // resume
        idleFor(1);
        assertEquals("00:04", b.tvTime.getText().toString());
        b.ivTick.performClick();
        Intent toPet = shadowOf(main).getNextStartedActivity();
        assertEquals(TranslatePersonToPetActivity.class.getName(), toPet.getComponent().getClassName());
        // Dog is the choice when no spinner was changed, so the message names Dog.
        assertEquals("I choose Dog", toPet.getStringExtra("animal_message"));
        // After the tick the record button is visible again, ready for a new recording.
        assertEquals(View.VISIBLE, b.btnRecord.getVisibility());

        // Other direction, cat chosen on the pet's side.
        b.ivConvert.performClick();
        // After ivConvert switches direction, position 1 of the left spinner is Cat; idling lets
        // the selection listener run before recording.
        b.spinnerLeft.setSelection(1);
        idle();
        b.btnRecord.performClick();
        idleFor(1);
        assertEquals("00:01", b.tvTime.getText().toString()); // the count starts again
        b.ivTick.performClick();
        Intent toPerson = shadowOf(main).getNextStartedActivity();
        assertEquals(TranslatePetToPersonActivity.class.getName(), toPerson.getComponent().getClassName());
        assertEquals("I choose Cat", toPerson.getStringExtra("animal_message"));
    }

    @Test
    public void fifthRecordTapAsksForRewardAd() {
        ConstantIdAds.rewards_watchvideoads.add("reward-id");
        FragmentTranslateBinding b = translateTab();
        // Four taps each start a recording (the time label shows) without the reward dialog, and
        // ivCancel stops each one before the next tap.
        for (int tap = 1; tap <= 4; tap++) {
            b.btnRecord.performClick();
            assertFalse(ShadowDialog.getLatestDialog() instanceof AdsRewardDialog);
            assertEquals(View.VISIBLE, b.tvTime.getVisibility());
            b.ivCancel.performClick();
        }
        // The fifth tap shows the reward dialog instead of recording, so the record button stays
        // visible.
        b.btnRecord.performClick();
        idle();
        AdsRewardDialog dialog = (AdsRewardDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, b.btnRecord.getVisibility()); // not recording

        // No reward ad has loaded: watching only says so, and no recording starts.
        dialog.findViewById(R.id.tv_watch).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(main.getString(R.string.ads_load_fail), ShadowToast.getTextOfLatestToast());
        // The time label is hidden, confirming no recording started after the failed ad.
        assertEquals(View.INVISIBLE, b.tvTime.getVisibility());
    }

    @Test
    public void petToPersonShowsPhraseAndSharesIt() {
        Intent in = new Intent().putExtra("animal_message", "I choose Cat");
        TranslatePetToPersonActivity a = Robolectric.buildActivity(TranslatePetToPersonActivity.class, in).setup().get();
        String phrase = a.binding.tvResult.getText().toString();
        assertFalse(phrase.isEmpty());
        // getCreatedFromResId shows which drawable resource the image was built from, so the Cat
        // message must give the cat picture.
        assertEquals(R.drawable.img_choose_cat, shadowOf(a.binding.imgPet.getDrawable()).getCreatedFromResId());
        a.binding.btnShare.performClick();
        // Share starts a chooser whose EXTRA_INTENT holds the send intent; its text must be the
        // shown phrase.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(phrase, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void personToPetSavesItsFileAndSharesIt() {
        Intent in = new Intent().putExtra("animal_message", "I choose Dog");
        TranslatePersonToPetActivity a = Robolectric.buildActivity(TranslatePersonToPetActivity.class, in).setup().get();
        // The first opening in a fresh test saves under number 1, and the file must not be empty.
        File saved = new File(a.getFilesDir(), "Translate_People_To_Pet_1");
        assertTrue(saved.length() > 0);
        assertEquals(saved.getName(), a.binding.tvFileName.getText().toString());
        // Position 00:00 over the 1000 ms length set in setUp.
        assertEquals("00:00 / 00:01", a.binding.tvDuration.getText().toString());

        a.binding.btnShare.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The stream is a content Uri under the app's provider authority, not a file path, and its
        // path ends with the saved file's name.
        assertEquals("com.valdetia.petsounds.dogwhistle.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith(saved.getName()));

        // Each opening saves under a new number.
        TranslatePersonToPetActivity next = Robolectric.buildActivity(TranslatePersonToPetActivity.class, in).setup().get();
        assertEquals("Translate_People_To_Pet_2", next.binding.tvFileName.getText().toString());
    }
}

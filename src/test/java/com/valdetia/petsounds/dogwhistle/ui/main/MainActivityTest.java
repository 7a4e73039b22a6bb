/*
 * Checks MainActivity's tabs and the ViewPager page and title each one selects, how a running
 * recording on the translate page guards tab changes and outlasts lifecycle changes, and which
 * dialog back shows for a given saved open count and rated flag. noAdIds empties every ad id list
 * and clears the interstitial, so no ad step sits between a tap and its effect. start builds and
 * sets up the activity, then drains the main looper; tests that drive the lifecycle keep the
 * ActivityController instead. Pages map as sounds 0, translate 1, training 2 and whistle 3.
 */
package com.valdetia.petsounds.dogwhistle.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;

import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.dialog.rate.RatingDialog;
import com.valdetia.petsounds.dogwhistle.ui.Fragment.TranslateFragment;
import com.valdetia.petsounds.dogwhistle.util.SharePrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * ConstantIdAds is static and shared by every test, so it is emptied before each one.
     */
    @Before
    public void noAdIds() {
        ConstantIdAds.inter_all.clear();
        ConstantIdAds.banner_collapsible.clear();
        ConstantIdAds.rewards_watchvideoads.clear();
        ConstantIdAds.native_all.clear();
        ConstantIdAds.mInterAll = null;
    }

    private MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains what the activity posted while it started, so tabs and pages are ready for
        // clicks.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private String title(MainActivity a) {
        return a.binding.title.getText().toString();
    }

    @Test
    public void tabsSwitchPagesAndTitle_andLeavingARunningRecordAsksFirst() {
        MainActivity a = start();
        // Without a recording, each tab switches at once and sets its own title.
        a.binding.btnTraining.performClick();
        assertEquals(2, a.binding.viewPager.getCurrentItem());
        assertEquals(a.getString(R.string.training), title(a));
        a.binding.btnWhistle.performClick();
        assertEquals(3, a.binding.viewPager.getCurrentItem());
        assertEquals(a.getString(R.string.whistle), title(a));
        a.binding.btnTranslate.performClick();
        // Drains the looper so the translate page's fragment exists before the adapter is asked
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, a.binding.viewPager.getCurrentItem());
        assertEquals(a.getString(R.string.translate), title(a));

        // Page 1 of the adapter is the TranslateFragment.
        TranslateFragment translate = (TranslateFragment) a.adapter.getFragment(1);
        translate.binding.btnRecord.performClick();
        // Lets the recording start before the tab change.
        shadowOf(Looper.getMainLooper()).idle();

        // While recording, a tab change shows the ask dialog and the page stays at 1.
        a.binding.btnSounds.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(a.getString(R.string.are_you_sure_to_stop_record),
                ((TextView) ask.findViewById(R.id.tv_content_quit)).getText().toString());
        assertEquals(1, a.binding.viewPager.getCurrentItem());
        // Cancel closes the dialog and stays on translate, and the recording keeps running.
        ask.findViewById(R.id.btn_cancel_quit_app).performClick();
        assertEquals(1, a.binding.viewPager.getCurrentItem());

        // Still recording after cancel: the next tab asks again; quit leaves.
        a.binding.btnSounds.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // The second tab tap shows a new dialog, not the one shown before.
        assertTrue(again != ask && again.isShowing());
        again.findViewById(R.id.btn_quit_app).performClick();
        // Quit stops the recording and carries out the pending change, to the sounds page and its
        // title.
        assertEquals(0, a.binding.viewPager.getCurrentItem());
        assertEquals(a.getString(R.string.dog_cat_translator), title(a));
        // With the recording stopped, the next tab change needs no dialog.
        a.binding.btnTraining.performClick();
        assertEquals(2, a.binding.viewPager.getCurrentItem());
    }

    /**
     * Moves the clock three seconds and returns the timer text, so callers compare text from
     * before and after.
     */
    private static String timeAfterThreeSeconds(TranslateFragment translate) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return translate.binding.tvTime.getText().toString();
    }

    @Test
    public void recordCarriesOnWhenTheScreenComesBack_butNotOnceQuit() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        a.binding.btnTranslate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TranslateFragment translate = (TranslateFragment) a.adapter.getFragment(1);
        translate.binding.btnRecord.performClick();
        // A full pause, stop and restart cycle; the recording timer must still be moving
        // afterwards.
        controller.pause().stop().restart().start().resume();
        String running = translate.binding.tvTime.getText().toString();
        assertNotEquals(running, timeAfterThreeSeconds(translate));

        a.binding.btnSounds.performClick();
        // Quitting through the dialog stops the recording, so its timer text stays fixed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_quit_app).performClick();
        String stopped = timeAfterThreeSeconds(translate);

        // A second lifecycle cycle after quitting must not start the timer again.
        controller.pause().stop().restart().start().resume();
        assertEquals(stopped, timeAfterThreeSeconds(translate));
    }

    @Test
    public void afterRecreationTheShownRecordPausesWhileTheTabAsks() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // After recreation the adapter is not used; the fragment manager is searched for the
        // TranslateFragment that is on screen.
        controller.recreate();
        MainActivity a = controller.get();
        a.binding.btnTranslate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TranslateFragment shown = null;
        // Keeps the last TranslateFragment found; if none is found, shown stays null and the test
        // fails.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof TranslateFragment) shown = (TranslateFragment) f;
        }
        shown.binding.btnRecord.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // While the ask dialog is up, the recording timer holds still, so the text is unchanged
        // three seconds later.
        a.binding.btnSounds.performClick();
        String asked = shown.binding.tvTime.getText().toString();
        assertEquals(asked, timeAfterThreeSeconds(shown));
    }

    @Test
    public void backOffersRatingOnListedOpenCounts_quitDialogOtherwise() {
        // The saved open count goes up once per pass; counts 4 to 9 are skipped, so back is
        // checked at 1, 2, 3, 10 and 11.
        for (int count = 1; count <= 11; count++) {
            SharePrefUtils.increaseCountOpenApp(RuntimeEnvironment.getApplication());
            if (count > 3 && count < 10) continue;
            MainActivity a = start();
            a.onBackPressed();
            Dialog d = ShadowDialog.getLatestDialog();
            // Even counts, here 2 and 10, expect the RatingDialog; odd counts, here 1, 3 and 11,
            // expect the quit dialog.
            boolean listed = count % 2 == 0;
            assertEquals("open count " + count, listed, d instanceof RatingDialog);
            if (!listed) assertNotNull(d.findViewById(R.id.btn_quit_app));
            // Finishes the activity so the next pass starts from a new one, while the saved count
            // carries over.
            a.finish();
        }
    }

    @Test
    public void ratedAppGetsQuitDialog_onceOnly_andQuitCloses() {
        // Two opens would reach an even count, but the rated flag turns the rating offer off, so
        // back shows the quit dialog.
        SharePrefUtils.increaseCountOpenApp(RuntimeEnvironment.getApplication());
        SharePrefUtils.increaseCountOpenApp(RuntimeEnvironment.getApplication());
        SharePrefUtils.forceRated(RuntimeEnvironment.getApplication());
        MainActivity a = start();
        a.onBackPressed();
        // The second back press shows no further dialog: only one dialog is shown in total.
        a.onBackPressed();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog d = ShadowDialog.getLatestDialog();
        // Quit in that dialog finishes MainActivity.
        d.findViewById(R.id.btn_quit_app).performClick();
        assertTrue(a.isFinishing());
    }
}

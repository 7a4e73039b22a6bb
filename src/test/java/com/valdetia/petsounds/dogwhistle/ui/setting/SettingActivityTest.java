/*
 * Opens a new SettingActivity before each test and follows each row to what it shows or starts:
 * the language screen and the locale it applies, the share chooser, the rating dialog and the
 * about screen. open clicks a row, checks the target class of the intent it starts and builds that
 * activity from the same intent, so screens chain through real intents. The JVM default Locale is
 * captured when the test instance is built and put back after each test.
 */
package com.valdetia.petsounds.dogwhistle.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.dialog.rate.RatingDialog;
import com.valdetia.petsounds.dogwhistle.ui.language.LanguageActivity;
import com.valdetia.petsounds.dogwhistle.ui.main.MainActivity;
import com.valdetia.petsounds.dogwhistle.util.SystemUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * JUnit builds a new instance for each test, so this is read again before each one.
     */
    private final Locale initialLocale = Locale.getDefault();
    private SettingActivity setting;

    @Before
    public void setUp() {
        // Every ShadowMediaPlayer made during a test reports a 1000 ms sound with no prepare
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Locale.setDefault(initialLocale);
    }

    /** Clicks a row and returns the activity it starts, set up from that intent. */
    private <T extends Activity> T open(Activity from, android.view.View row, Class<T> type) {
        // Fails here if the row starts nothing, because next is null.
        row.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void languageRow_choiceSavedAndAppliedToTheNextScreen() {
        LanguageActivity language = open(setting, setting.binding.btnLanguage, LanguageActivity.class);
        // Lets the language list lay out so position 2 has a view holder.
        shadowOf(Looper.getMainLooper()).idle();
        // Rows are en, es, fr, ...: pick French.
        language.binding.rcvLang.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.layoutItem).performClick();
        // Tapping a row only marks it; the saved language is still "en" until the choice is
        // confirmed.
        assertEquals("en", SystemUtil.getPreLanguage(language));

        // Confirming saves "fr", finishes the language screen and starts MainActivity, whose
        // configuration uses the saved language.
        MainActivity main = open(language, language.binding.ivCheck, MainActivity.class);
        assertEquals("fr", SystemUtil.getPreLanguage(language));
        assertTrue(language.isFinishing());
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void shareRow_sendsTheStoreLinkThroughTheShareSheet() {
        // The share intent is wrapped in a chooser; the inner send carries the store page address,
        // which ends with this app's package name.
        setting.binding.btnShare.performClick();
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + setting.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateRow_showsTheRatingDialog_whoseLaterOnlyClosesIt() {
        // The rate row shows a RatingDialog on the settings screen.
        setting.binding.btnRate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog);
        assertTrue(dialog.isShowing());

        ((RatingDialog) dialog).binding.btnNotNow.performClick();
        // Not now closes the dialog and leaves the settings screen open.
        assertFalse(dialog.isShowing());
        assertFalse(setting.isFinishing());
    }

    @Test
    public void aboutRow_showsTheVersion_andPolicyOpensTheBrowser() {
        AboutActivity about = open(setting, setting.binding.btnAbout, AboutActivity.class);
        // The text is the version label followed by " 1.0".
        assertEquals(about.getString(R.string.version) + " 1.0", about.binding.txt.getText().toString());

        about.binding.tvPolicy.performClick();
        // The policy link starts a view intent whose data is AboutActivity.POLICY_URL.
        Intent view = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(AboutActivity.POLICY_URL, view.getDataString());
    }
}

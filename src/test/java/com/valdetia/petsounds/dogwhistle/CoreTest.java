/*
 * Robolectric tests of open counting, the interstitial timing gates, the saved language, the
 * network checks and the remote-config fallback. They drive the app's real classes. setUp writes
 * fixed values into ConstantRemote's static fields, so the results depend neither on another test
 * nor on a fetch. tearDown restores the JVM default locale, because SystemUtil.setLocale changes
 * it for the whole process.
 */
package com.valdetia.petsounds.dogwhistle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.tasks.Task;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.ads.IsNetWork;
import com.valdetia.petsounds.dogwhistle.ads.TimeIntervalUtils;
import com.valdetia.petsounds.dogwhistle.ui.intro.IntroActivity;
import com.valdetia.petsounds.dogwhistle.ui.language.LanguageStartActivity;
import com.valdetia.petsounds.dogwhistle.ui.setting.SettingActivity;
import com.valdetia.petsounds.dogwhistle.ui.splash.SplashActivity;
import com.valdetia.petsounds.dogwhistle.util.SharePrefUtils;
import com.valdetia.petsounds.dogwhistle.util.SystemUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/** The core classes (issue 3) as the app's screens use them. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    /**
     * Captured when the test instance is created, before any test changes the default locale.
     */
    private final Locale defaultLocale = Locale.getDefault();
    private Application app;
    private ConnectivityManager connectivity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The values the assertions rely on: routing switches, 15 s before the first interstitial
        // after start, and 20 s between two interstitials.
        ConstantRemote.show_language = "1";
        ConstantRemote.show_intro = true;
        ConstantRemote.interval_interstitial_from_start = 15;
        ConstantRemote.interval_between_interstitial = 20;
    }

    @After
    public void tearDown() {
        Locale.setDefault(defaultLocale);
    }

    /** Starts the splash offline and returns the screen it routes to once its 3 s wait ends. */
    private String startSplashOffline() {
        // A null active network makes the splash take its offline path.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the looper by 3 s fires the splash's delayed routing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachSplashStartCountsAnOpenAndTheCountRoutes() {
        // The count starts at 0 because Robolectric gives each test empty preferences.
        assertEquals(0, SharePrefUtils.getCountOpenApp(app));
        // Trace: the first launch raises the count to 1 and, with show_language "1", routes to the
        // language screen. The second launch raises it to 2 and goes to the intro instead.
        assertEquals(LanguageStartActivity.class.getName(), startSplashOffline());
        assertEquals(1, SharePrefUtils.getCountOpenApp(app));
        assertEquals(IntroActivity.class.getName(), startSplashOffline());
        assertEquals(2, SharePrefUtils.getCountOpenApp(app));
    }

    @Test
    public void interstitialGatesOpenOnlyOnceTheirIntervalsHavePassed() {
        startSplashOffline();
        // Right after the launch: the start gate is shut, the between gate (no interstitial yet) open.
        assertFalse(ConstantRemote.isTimeShowInterFromStart());
        assertTrue(ConstantRemote.isTimeShowInterFromBetween());

        // Worked timing: a start stamp 15 000 ms back meets the 15 s interval. A between stamp 10
        // 000 ms back is short of 20 s, and one 20 000 ms back meets it. Each gate opens once at
        // least its interval has passed.
        long now = System.currentTimeMillis();
        TimeIntervalUtils.INSTANCE.setTimeShowInterFromStart(now - 15_000);
        assertTrue(ConstantRemote.isTimeShowInterFromStart());
        TimeIntervalUtils.INSTANCE.setTimeShowInterFromBetween(now - 10_000);
        assertFalse(ConstantRemote.isTimeShowInterFromBetween());
        TimeIntervalUtils.INSTANCE.setTimeShowInterFromBetween(now - 20_000);
        assertTrue(ConstantRemote.isTimeShowInterFromBetween());
    }

    @Test
    public void savedLanguageIsAppliedToTheNextScreen() {
        SystemUtil.saveLocale(app, "fr");
        // The locale is read from the built activity's own resources, so the test checks what the
        // screen shows and not just what was saved.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("fr", setting.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void onlineOnlyWithAConnectedNetwork() {
        // Robolectric's default active network is connected, so both checks report online before
        // any change.
        assertTrue(IsNetWork.haveNetworkConnection(app));
        assertTrue(IsNetWork.haveNetworkConnectionUMP(app));
        // A network that exists but is DISCONNECTED must fail the UMP check.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(IsNetWork.haveNetworkConnectionUMP(app));
        // With no active network, both checks report offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(IsNetWork.haveNetworkConnection(app));
        assertFalse(IsNetWork.haveNetworkConnectionUMP(app));
    }

    @Test
    public void failedRemoteFetchStillReachesTheListenerAndLeavesTheXmlDefaults() throws InterruptedException {
        AtomicReference<Task<Boolean>> result = new AtomicReference<>();
        // The listener stores the task it receives, so the test can see that the fetch completed
        // and how.
        ConstantRemote.initRemoteConfig(result::set);
        // The loop waits at most 600 × 50 ms = 30 s. Sleeping gives Firebase's background threads
        // time to finish, and idling the main looper delivers the completion listener.
        for (int i = 0; i < 600 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(result.get());
        assertFalse(result.get().isSuccessful());
        // After the failed fetch, each getter returns the app's default value. For example, the
        // list getter yields the single entry "30".
        assertEquals("1", ConstantRemote.getRemoteConfigString("show_language"));
        assertTrue(ConstantRemote.getRemoteConfigBoolean("show_intro"));
        assertEquals(20, ConstantRemote.getRemoteConfigLong("interval_between_interstitial"));
        assertEquals(Collections.singletonList("30"), ConstantRemote.getRemoteConfigOpenSplash("rate_aoa_inter_splash"));
    }
}

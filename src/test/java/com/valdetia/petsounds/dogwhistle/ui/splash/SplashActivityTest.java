/*
 * Robolectric tests of where the splash screen sends the user. Each test sets the static
 * remote-config fields in ConstantRemote, builds SplashActivity through its lifecycle and advances
 * the main looper's clock. It then checks the single activity the splash starts. runSplash and
 * next share the check that no second screen follows later. The last test answers the ad-id
 * request from a MockWebServer listening on the host and port of ApiService.DEFAULT_BASE_URL, and
 * checks how the reply fills ConstantIdAds.
 */
package com.valdetia.petsounds.dogwhistle.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.valdetia.petsounds.dogwhistle.ads.ApiService;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.ui.chossepet.ChoosePetActivity;
import com.valdetia.petsounds.dogwhistle.ui.language.LanguageStartActivity;
import com.valdetia.petsounds.dogwhistle.util.SharePrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.URI;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // These are static fields shared by every test, so each one is reset here; a test then
        // changes only the flags it is about.
        ConstantRemote.show_ump = true;
        ConstantRemote.show_language = "1";
        ConstantRemote.show_intro = true;
        ConstantRemote.show_permission = "1";
        ConstantRemote.show_home_choosepet = "1";
        ConstantRemote.banner_splash = true;
        ConstantRemote.rate_aoa_inter_splash = Collections.singletonList("30");
    }

    /** Runs the splash, lets its clock run, and returns the one activity it started. */
    private Intent runSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing ten seconds of looper time runs every delayed post due in that window, so
        // splash timeouts fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return next(splash);
    }

    private static Intent next(SplashActivity splash) {
        // getNextStartedActivity removes the intent it returns, so the later call only sees a
        // start made after this one.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Thirty more seconds give any late callback time to start a second screen, which the
        // assertion below would catch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull("a second screen was started", shadowOf(splash).getNextStartedActivity());
        return next;
    }

    @Test
    public void firstOpenGoesToLanguage() {
        // With show_language empty, show_intro off and the camera already granted, a first open is
        // still expected to reach the language screen and leave the open count at 1.
        ConstantRemote.show_language = "";
        ConstantRemote.show_intro = false;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        assertEquals(LanguageStartActivity.class.getName(), runSplash().getComponent().getClassName());
        assertEquals(1, SharePrefUtils.getCountOpenApp(app));
    }

    @Test
    public void laterOpenFollowsRemoteStrings() {
        // One open is counted before the splash runs, so this run is not the first; with
        // show_home_choosepet "2", the expected target is ChoosePetActivity.
        SharePrefUtils.increaseCountOpenApp(app);
        ConstantRemote.show_language = "1,3";
        ConstantRemote.show_intro = false;
        ConstantRemote.show_permission = "1,3";
        ConstantRemote.show_home_choosepet = "2";
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        assertEquals(ChoosePetActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void adIdReplyFillsListsByNameAndMovesOnOnce() throws Exception {
        // With show_ump off, the ad-id request is expected to go out during setup alone, as the
        // request check below requires.
        ConstantRemote.show_ump = false;
        URI base = URI.create(ApiService.DEFAULT_BASE_URL);
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(
                    "[{\"name\":\"inter_splash\",\"ads_id\":\"i1\"},{\"name\":\"banner_splash\",\"ads_id\":\"b1\"},"
                            + "{\"name\":\"banner_splash\",\"ads_id\":\"b2\"},{\"name\":\"native_language\",\"ads_id\":\"n1\"},"
                            + "{\"name\":\"drive_id_test\",\"ads_id\":\"d1\"},{\"name\":\"unknown\",\"ads_id\":\"x\"}]"));
            // Binding to the default base URL's own host and port lets the app's unchanged client
            // reach this server.
            server.start(InetAddress.getByName(base.getHost()), base.getPort());

            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // takeRequest blocks until the splash's request arrives, so the path is checked only
            // after it was really sent.
            assertEquals("/ads_splash", server.takeRequest().getPath());
            // The reply comes over a real socket, so the test polls: it runs what has been posted
            // to the main looper, sleeps 10 ms of wall-clock time, and stops once inter_splash is
            // filled or ten seconds have passed.
            long end = System.currentTimeMillis() + 10_000;
            while (ConstantIdAds.inter_splash.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }

            assertEquals(Collections.singletonList("i1"), ConstantIdAds.inter_splash);
            // Both banner_splash entries are kept, in reply order.
            assertEquals(Arrays.asList("b1", "b2"), ConstantIdAds.banner_splash);
            assertEquals(Collections.singletonList("n1"), ConstantIdAds.native_language);
            assertEquals(Collections.singletonList("d1"), ConstantIdAds.listDriveID);
            // The reply has no open_splash entry, so that list stays empty; the unknown name lands
            // in none of the checked lists.
            assertEquals(Collections.emptyList(), ConstantIdAds.open_splash);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // next also asserts that only this one screen was started.
            assertEquals(LanguageStartActivity.class.getName(), next(splash).getComponent().getClassName());
        }
    }
}

/*
 * Walks the app's launch on the JVM and dumps every screen it reaches. main runs the nested Run
 * class through JUnitCore so that the Robolectric runner provides the Android environment.
 * Run.start builds each activity from the intent the previous one started and advances the main
 * looper. It then prints the visible texts through printTexts and renders the window through
 * writePng. The walk stops when an activity starts nothing or after 20 screens.
 */
package com.valdetia.petsounds.dogwhistle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdetia.petsounds.dogwhistle.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start on this machine, with Robolectric as the Android host: starts SplashActivity from
 * its launcher intent, lets the host's clock run, then follows each activity the app starts until
 * none is started. For each screen it prints the activity's name and its texts and writes a PNG to
 * target/screens/.
 */
public class AppLauncher {

    public static void main(String[] args) {
        // JUnitCore is needed because only the Robolectric runner sets up the Android host; a
        // plain main has none.
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit code is 0 only when the run had no failures.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes Canvas drawing produce real pixels, so the PNGs show the actual
     * layouts.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {

        @Test
        public void start() throws Exception {
            // The host's part: a device gives each played sound a length.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
            // The launcher action and category make this the same intent a home-screen tap sends.
            // NEW_TASK is set because the intent starts from the application rather than an
            // activity.
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            File dir = new File("target/screens");
            dir.mkdirs();
            // The cap of 20 screens ends the walk even if screens keep starting each other.
            for (int screen = 1; intent != null && screen <= 20; screen++) {
                // The started intent names its class, which is loaded and checked to be an
                // Activity before it is built.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                // setup drives create, start, postCreate, resume and visible, so the screen is
                // shown as on a device.
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                // Ten seconds of looper time lets delayed posts run, such as the splash's wait,
                // before the screen is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
                System.out.println("== " + type.getName());
                View root = activity.getWindow().getDecorView();
                printTexts(root);
                writePng(root, new File(dir, screen + "-" + type.getSimpleName() + ".png"));
                // Takes the next intent this activity started out of the queue. A null result ends
                // the loop.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }

        private static void printTexts(View view) {
            // A hidden parent hides its children, so the whole subtree is skipped.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("   " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }

        private static void writePng(View root, File file) throws Exception {
            // An unmeasured view reports size 0, and createBitmap rejects a zero size. The 320×470
            // fallback avoids that.
            int width = root.getWidth() > 0 ? root.getWidth() : 320;
            int height = root.getHeight() > 0 ? root.getHeight() : 470;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The quality value of 100 is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screen: " + file.getPath());
        }
    }
}

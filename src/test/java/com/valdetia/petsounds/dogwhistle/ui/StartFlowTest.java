/*
 * Robolectric tests that walk the first-run screens one at a time: language choice, intro pages,
 * camera permission, and pet choice into MainActivity. setUp empties every List field of
 * ConstantIdAds, so the screens have no ad ids. It also sets the ConstantRemote switches for the
 * intro, permission and pet-choice steps. Each test builds one activity and acts on its views. It
 * then runs the main looper through idle and reads the next started screen through next.
 */
package com.valdetia.petsounds.dogwhistle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.ui.Fragment.ChoosePetFragment;
import com.valdetia.petsounds.dogwhistle.ui.chossepet.ChoosePetActivity;
import com.valdetia.petsounds.dogwhistle.ui.intro.IntroActivity;
import com.valdetia.petsounds.dogwhistle.ui.language.LanguageStartActivity;
import com.valdetia.petsounds.dogwhistle.ui.main.MainActivity;
import com.valdetia.petsounds.dogwhistle.ui.permission.PermissionActivity;
import com.valdetia.petsounds.dogwhistle.util.SharePrefUtils;
import com.valdetia.petsounds.dogwhistle.util.SystemUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Reflection reaches every public List field. Each one gets an empty list that can still
        // be added to, as the intro test does.
        for (Field f : ConstantIdAds.class.getFields()) {
            if (f.getType() == List.class) f.set(null, new ArrayList<String>());
        }
        ConstantRemote.show_intro = true;
        ConstantRemote.show_permission = "1";
        ConstantRemote.show_home_choosepet = "1";
    }

    private static void idle() {
        // Runs the main looper's tasks that are due within 5 s of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static String next(Activity activity) {
        // If the activity started nothing, getNextStartedActivity returns null and this line
        // throws NullPointerException, failing the test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void languageChoiceIsSavedAndMovesOn() {
        LanguageStartActivity activity = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        idle();
        // Adapter position 2 is expected to be French, which the later check for "fr" confirms.
        View french = activity.binding.rcvLang.findViewHolderForAdapterPosition(2).itemView;
        french.findViewById(R.id.layoutItem).performClick();
        idle();
        // The background is identified by the resource id it was built from, which proves the item
        // now shows the selected drawable.
        assertEquals(R.drawable.bg_lang_item_s, shadowOf(activity.binding.rcvLang
                .findViewHolderForAdapterPosition(2).itemView.getBackground()).getCreatedFromResId());

        // The check button saves the choice and moves on to the intro.
        activity.binding.ivCheck.performClick();
        assertEquals("fr", SystemUtil.getPreLanguage(app));
        assertEquals(IntroActivity.class.getName(), next(activity));
    }

    @Test
    public void introLastPageMovesOn() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        idle();
        // Trace: the first two taps page from 0 to 2. The third tap, on the last page, starts the
        // permission screen, so the current item stays 2.
        for (int page = 0; page < 3; page++) {
            activity.binding.btnStart.performClick();
            idle();
        }
        assertEquals(2, activity.binding.viewPager2.getCurrentItem());
        assertEquals(PermissionActivity.class.getName(), next(activity));
    }

    @Test
    public void introBuiltOfflineKeepsItsThreePagesWhenTheNetworkComesBack() {
        // An id for the full-screen intro ad is added, and the network is off while the activity
        // is created. The test checks that restoring the network and cycling through stop and
        // restart keeps three pages.
        ConstantIdAds.native_intro_full.add("full-id");
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The connected default network is saved so it can be restored after creation.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup();
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Pausing, stopping, restarting and resuming is what happens when the user leaves the
        // screen and comes back. It gives the activity a chance to react to the restored network.
        controller.pause().stop().restart().start().resume();
        IntroActivity activity = controller.get();
        idle();
        // The same three taps must still reach the permission screen. With a fourth page, they
        // would stop one page short.
        for (int page = 0; page < 3; page++) {
            activity.binding.btnStart.performClick();
            idle();
        }
        assertEquals(PermissionActivity.class.getName(), next(activity));
    }

    @Test
    public void permissionSwitchAsksForCameraAndShowsAnswer() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ImageView sw = activity.binding.ivSwAllowAccess;
        // The switch starts off, identified by the resource its drawable came from.
        assertEquals(R.drawable.img_off_loop, shadowOf(sw.getDrawable()).getCreatedFromResId());

        sw.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The grant goes on the shadow first, so a permission check inside the result handler
        // already sees it granted. Then the result is delivered as the system would deliver it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(R.drawable.img_on_loop, shadowOf(sw.getDrawable()).getCreatedFromResId());

        activity.binding.tvContinue.performClick();
        assertEquals(MainActivity.class.getName(), next(activity));
    }

    @Test
    public void choosingDogStoresItAndMainOpensOnDogs() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ChoosePetActivity activity = Robolectric.buildActivity(ChoosePetActivity.class).setup().get();
        activity.binding.btnChooseDog.performClick();
        // Choosing a dog stores From_Cat as false. With the default of true, the assert fails if
        // nothing was written.
        assertFalse(SharePrefUtils.getBoolean("From_Cat", true));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        // MainActivity is built from the same intent the choice started, so any extras it carries
        // take effect.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        ChoosePetFragment pets = null;
        // If no ChoosePetFragment is attached, pets stays null and the next assert throws
        // NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChoosePetFragment) pets = (ChoosePetFragment) f;
        }
        // After a dog choice the dog list shows and the cat list is hidden. switchPet then makes
        // the cat list visible.
        assertEquals(View.VISIBLE, pets.requireView().findViewById(R.id.rcv_dog).getVisibility());
        assertEquals(View.GONE, pets.requireView().findViewById(R.id.rcv_cat).getVisibility());
        pets.switchPet();
        assertEquals(View.VISIBLE, pets.requireView().findViewById(R.id.rcv_cat).getVisibility());
    }
}

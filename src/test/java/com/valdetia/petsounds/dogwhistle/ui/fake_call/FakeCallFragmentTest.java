/*
 * Drives the fake-call tab inside a fully set-up MainActivity under Robolectric, with the camera
 * permission granted or denied before the activity is built. setUp empties the interstitial id
 * list and clears the loaded interstitial, so a tapped entry acts at once. openTab clicks the tab,
 * drains the main looper and picks out the FakeCallFragment and its list. first forces a layout so
 * position 0 has a view holder, and each test taps it and inspects either the dialog shown or the
 * intent started. openTab must run before first, since first works on the list that openTab
 * stores.
 */
package com.valdetia.petsounds.dogwhistle.ui.fake_call;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.databinding.DialogPermissionInHomeBinding;
import com.valdetia.petsounds.dogwhistle.ui.Fragment.FakeCallFragment;
import com.valdetia.petsounds.dogwhistle.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The fake-call tab as MainActivity hosts it: the permission gate, the tap and the cat/dog switch. */
@RunWith(RobolectricTestRunner.class)
public class FakeCallFragmentTest {
    /**
     * Set by openTab and null until it runs; each test builds a new activity.
     */
    private MainActivity activity;
    /**
     * The fragment found in the activity's fragment manager after the tab click, not one built by
     * the test.
     */
    private FakeCallFragment fragment;
    private RecyclerView list;

    @Before
    public void setUp() {
        // No interstitial is tried, so a tap opens the overview directly.
        ConstantIdAds.inter_all.clear();
        ConstantIdAds.mInterAll = null;
    }

    /**
     * Permission state is fixed before the activity exists and is not changed later, so every tap
     * in a test meets the same state.
     */
    private void openTab(boolean cameraGranted) {
        if (cameraGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab change may be posted, so the looper is drained before the fragment manager is
        // searched.
        activity.binding.btnFakeCall.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the last FakeCallFragment found; if none is found, fragment and list stay null and
        // the test fails with a NullPointerException.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FakeCallFragment) {
                fragment = (FakeCallFragment) f;
                list = fragment.binding.rcvData;
            }
        }
        // Drops anything MainActivity started during setup, so getNextStartedActivity only sees
        // intents caused by the tap.
        shadowOf(activity).clearNextStartedActivities();
    }

    /**
     * Drains the looper so pending adapter changes, such as the cat/dog switch, are applied before
     * layout.
     */
    private RecyclerView.ViewHolder first() {
        shadowOf(Looper.getMainLooper()).idle();
        // A RecyclerView creates no view holders until it is measured and laid out; the 1080 by
        // 1920 bounds give it room for at least the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void tapWithoutCameraShowsPermissionDialogWhoseSwitchAsksForCamera() {
        openTab(false);
        first().itemView.performClick();

        // Without the camera permission the tap shows a dialog instead of starting a screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The dialog's content frame holds the inflated layout as its first child, which the view
        // binding attaches to.
        ViewGroup content = dialog.findViewById(android.R.id.content);
        DialogPermissionInHomeBinding.bind(content.getChildAt(0)).ivGrantCamera.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The grant switch asks for the camera permission alone.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
    }

    @Test
    public void tapWithCameraOpensOverviewWithTheEntrysExtras() {
        openTab(true);
        first().itemView.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Position 0 of the cat list is "Neil" with the first old cat picture and the first cat
        // video.
        assertEquals(OverviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Neil", intent.getStringExtra("name"));
        assertEquals(R.drawable.img_cat_fake_call_old_1, intent.getIntExtra("img", -1));
        assertEquals(R.raw.cat_video_1, intent.getIntExtra("video", -1));
        // checkAnimal is false for cat entries; the switch test shows dog entries send true.
        assertFalse(intent.getBooleanExtra("checkAnimal", true));
    }

    @Test
    public void catDogSwitchSwapsTheList() {
        openTab(true);
        assertEquals("Neil", ((TextView) first().itemView.findViewById(R.id.tv_title)).getText().toString());

        // first() lays the list out again, so the holder it returns is bound to the dog list.
        fragment.binding.btnSwitchDog.performClick();
        RecyclerView.ViewHolder dog = first();
        assertEquals("Snowflake", ((TextView) dog.itemView.findViewById(R.id.tv_title)).getText().toString());
        dog.itemView.performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("checkAnimal", false));

        // Switching back restores the cat list, with "Neil" first again.
        fragment.binding.btnSwitchCat.performClick();
        assertEquals("Neil", ((TextView) first().itemView.findViewById(R.id.tv_title)).getText().toString());
    }
}

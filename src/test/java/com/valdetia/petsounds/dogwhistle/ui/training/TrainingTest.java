/*
 * Robolectric tests of the training tips. trainingTab builds MainActivity, taps its training tab
 * and finds the TrainingFragment among the fragment manager's fragments to reach its binding.
 * tapFirstRow taps a list's first row and returns the activity that tap started. The tests check
 * the title, content, reference, image and animal extras on that intent and that TrainingActivity
 * shows them. They also check that tapping the reference opens its link with ACTION_VIEW.
 */
package com.valdetia.petsounds.dogwhistle.ui.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.databinding.FragmentTrainingBinding;
import com.valdetia.petsounds.dogwhistle.ui.Fragment.TrainingFragment;
import com.valdetia.petsounds.dogwhistle.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrainingTest {
    /**
     * Set by trainingTab and read by tapFirstRow, so trainingTab must run first in each test.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Each test starts with no interstitial ids and no held interstitial.
        ConstantIdAds.inter_all.clear();
        ConstantIdAds.mInterAll = null;
    }

    /** MainActivity as the app starts it, switched to the training tab. */
    private FragmentTrainingBinding trainingTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.btnTraining.performClick();
        // Idling runs the fragment transaction the tab tap posted, so the TrainingFragment is in
        // the manager by the time the loop looks.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrainingFragment) return ((TrainingFragment) f).binding;
        }
        throw new AssertionError("no training page");
    }

    private Intent tapFirstRow(RecyclerView list) {
        // Idling lets the RecyclerView lay out its rows; without it
        // findViewHolderForAdapterPosition(0) can return null.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void dogRowOpensTrainingWithItsExtras() {
        FragmentTrainingBinding b = trainingTab();
        // Switches the page to the dog list; the cat test taps rcvCat without any switch.
        b.btnDog.performClick();
        Intent intent = tapFirstRow(b.rcvDog);
        assertEquals(TrainingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(main.getString(R.string.title_dog_training_1), intent.getStringExtra("title"));
        assertEquals(main.getString(R.string.content_dog_training_1), intent.getStringExtra("content"));
        assertEquals(main.getString(R.string.Reference_dog_1), intent.getStringExtra("reference"));
        // -1 as the default makes a missing "img" extra fail the check.
        assertEquals(R.drawable.img_dog_1, intent.getIntExtra("img", -1));
        assertTrue(intent.getBooleanExtra("checkAnimal", false));

        TrainingActivity detail = Robolectric.buildActivity(TrainingActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("title"), detail.binding.tvTitle.getText().toString());
        assertEquals(intent.getStringExtra("content"), detail.binding.tvContent.getText().toString());
    }

    @Test
    public void firstCatTrainingCarriesCatReference() {
        Intent intent = tapFirstRow(trainingTab().rcvCat);
        assertEquals(main.getString(R.string.title_cat_training_1), intent.getStringExtra("title"));
        assertEquals(main.getString(R.string.Reference_cat_1), intent.getStringExtra("reference"));
        // The default is true, so this passes only when the extra is present and false.
        assertFalse(intent.getBooleanExtra("checkAnimal", true));
    }

    @Test
    public void referenceOpensItsLink() {
        String url = RuntimeEnvironment.getApplication().getString(R.string.Reference_cat_2);
        // Only title and reference are given; the screen must build without a content extra.
        Intent in = new Intent().putExtra("title", "t").putExtra("reference", url);
        TrainingActivity a = Robolectric.buildActivity(TrainingActivity.class, in).setup().get();
        // endsWith allows the text view to put other text before the link.
        assertTrue(a.binding.tvReference.getText().toString().endsWith(url));
        a.binding.tvReference.performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link is opened as a view intent whose data is the reference string parsed as a Uri.
        assertEquals(Uri.parse(url), view.getData());
    }
}

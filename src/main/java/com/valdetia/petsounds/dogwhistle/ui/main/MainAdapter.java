/*
 * Builds the five page fragments once, in bar order: choose pet, translate, training, whistle and
 * fake call. createFragment hands these same instances to ViewPager2 by position, and the order
 * has to match the indices setPage uses. getFragment asks the fragment manager for an attached
 * fragment of the same class and falls back to the stored instance when none exists.
 */
package com.valdetia.petsounds.dogwhistle.ui.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valdetia.petsounds.dogwhistle.ui.Fragment.ChoosePetFragment;
import com.valdetia.petsounds.dogwhistle.ui.Fragment.FakeCallFragment;
import com.valdetia.petsounds.dogwhistle.ui.Fragment.TrainingFragment;
import com.valdetia.petsounds.dogwhistle.ui.Fragment.TranslateFragment;
import com.valdetia.petsounds.dogwhistle.ui.Fragment.WhistleFragment;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends FragmentStateAdapter {
    /**
     * List order is page order, and its size of five is the item count.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Kept only so getFragment can search the fragments the manager holds.
     */
    private final FragmentManager fragmentManager;

    public MainAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragmentManager = fragmentManager;
        fragmentList.add(new ChoosePetFragment());
        fragmentList.add(new TranslateFragment());
        fragmentList.add(new TrainingFragment());
        fragmentList.add(new WhistleFragment());
        fragmentList.add(new FakeCallFragment());
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the pre-built instance rather than creating a new one, so the stored instance is
        // the one first added to the pager.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    /**
     * The page's fragment as the pager holds it: after the activity is recreated, the one the
     * fragment manager restored, else the stored instance. A position outside 0–4 throws
     * IndexOutOfBoundsException.
     */
    public Fragment getFragment(int position) {
        for (Fragment shown : fragmentManager.getFragments()) {
            // Matches by exact class, and the first match wins; each page has a distinct class, so
            // one match at most is expected per page.
            if (shown.getClass() == fragmentList.get(position).getClass()) return shown;
        }
        return fragmentList.get(position);
    }
}

/*
 * Base for fragments whose view comes from a view binding: onCreateView asks the subclass for the
 * binding and returns its root, then onViewCreated applies the locale, loads the click animation
 * and calls initView followed by bindView. Subclasses supply the three hooks, and the binding
 * field stays null until onCreateView has run.
 */
package com.valdetia.petsounds.dogwhistle.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.util.SystemUtil;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    public VB binding;
    /**
     * Loaded in onViewCreated, so it is null before the view has been created.
     */
    Animation clickAnimation;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = setBinding(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SystemUtil.setLocale(getContext());
        // requireActivity throws if the fragment is not attached to an activity at this point.
        clickAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.onclick);
        // initView runs before bindView, and both run after binding and clickAnimation are set, so
        // either hook may use them.
        initView();
        bindView();
    }

    public abstract VB setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initView();

    public abstract void bindView();
}

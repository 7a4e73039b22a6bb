/*
 * Wraps the inflated fragment_fake_call layout with typed references to its root LinearLayout, two
 * switch rows and a RecyclerView. Callers get an instance from either inflate overload, both of
 * which end in bind, or by passing a view they already inflated straight to bind. bind looks up
 * every child view once and throws a NullPointerException naming the first absent ID, so the
 * public fields are non-null once an instance exists.
 */
package com.valdetia.petsounds.dogwhistle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;

public final class FragmentFakeCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSwitchCat;

  @NonNull
  public final LinearLayout btnSwitchDog;

  @NonNull
  public final RecyclerView rcvData;

  private FragmentFakeCallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSwitchCat, @NonNull LinearLayout btnSwitchDog,
      @NonNull RecyclerView rcvData) {
    this.rootView = rootView;
    this.btnSwitchCat = btnSwitchCat;
    this.btnSwitchDog = btnSwitchDog;
    this.rcvData = rcvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFakeCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFakeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because when attaching it returns the parent
    // instead of the layout root, and bind needs the layout root; the parent is still passed so
    // the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_fake_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFakeCallBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break out of this block it still holds the
    // ID that was not found.
    missingId: {
      id = R.id.btn_switch_cat;
      LinearLayout btnSwitchCat = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCat == null) {
        break missingId;
      }

      id = R.id.btn_switch_dog;
      LinearLayout btnSwitchDog = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchDog == null) {
        break missingId;
      }

      id = R.id.rcv_data;
      RecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
      if (rcvData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be one; any other
      // view type raises ClassCastException here.
      return new FragmentFakeCallBinding((LinearLayout) rootView, btnSwitchCat, btnSwitchDog,
          rcvData);
    }
    // Reached only through a break, turning the numeric ID into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

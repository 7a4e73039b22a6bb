/*
 * Holds typed references to the seven required views of the fragment_choose_pet layout under a
 * ConstraintLayout root. These are two LinearLayouts with switch ids, a FrameLayout, a
 * RelativeLayout, two RecyclerViews and one more LinearLayout. inflate creates the tree and passes
 * its root to bind. bind resolves every id in declaration order before the constructor runs. The
 * first id it cannot find stops binding with an exception, so no partly filled holder is ever
 * returned.
 */
package com.valdetia.petsounds.dogwhistle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;

public final class FragmentChoosePetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSwitchCat;

  @NonNull
  public final LinearLayout btnSwitchDog;

  @NonNull
  public final FrameLayout frAdsWhistle;

  @NonNull
  public final RelativeLayout nativeSound;

  /**
   * rcvCat and rcvDog are separate views with separate ids; bind requires both, so a layout
   * lacking either one cannot be bound.
   */
  @NonNull
  public final RecyclerView rcvCat;

  @NonNull
  public final RecyclerView rcvDog;

  @NonNull
  public final LinearLayout viewSound;

  private FragmentChoosePetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSwitchCat, @NonNull LinearLayout btnSwitchDog,
      @NonNull FrameLayout frAdsWhistle, @NonNull RelativeLayout nativeSound,
      @NonNull RecyclerView rcvCat, @NonNull RecyclerView rcvDog,
      @NonNull LinearLayout viewSound) {
    this.rootView = rootView;
    this.btnSwitchCat = btnSwitchCat;
    this.btnSwitchDog = btnSwitchDog;
    this.frAdsWhistle = frAdsWhistle;
    this.nativeSound = nativeSound;
    this.rcvCat = rcvCat;
    this.rcvDog = rcvDog;
    this.viewSound = viewSound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent, and the parent still
    // supplies layout params. Attachment happens below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePetBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order, and the first null ends the block. A layout missing
    // rcv_cat therefore fails before rcv_dog or view_sound are checked.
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

      id = R.id.fr_ads_whistle;
      FrameLayout frAdsWhistle = ViewBindings.findChildViewById(rootView, id);
      if (frAdsWhistle == null) {
        break missingId;
      }

      id = R.id.native_sound;
      RelativeLayout nativeSound = ViewBindings.findChildViewById(rootView, id);
      if (nativeSound == null) {
        break missingId;
      }

      id = R.id.rcv_cat;
      RecyclerView rcvCat = ViewBindings.findChildViewById(rootView, id);
      if (rcvCat == null) {
        break missingId;
      }

      id = R.id.rcv_dog;
      RecyclerView rcvDog = ViewBindings.findChildViewById(rootView, id);
      if (rcvDog == null) {
        break missingId;
      }

      id = R.id.view_sound;
      LinearLayout viewSound = ViewBindings.findChildViewById(rootView, id);
      if (viewSound == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentChoosePetBinding((ConstraintLayout) rootView, btnSwitchCat, btnSwitchDog,
          frAdsWhistle, nativeSound, rcvCat, rcvDog, viewSound);
    }
    // The message carries the full resource name, e.g.
    // com.valdetia.petsounds.dogwhistle:id/view_sound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

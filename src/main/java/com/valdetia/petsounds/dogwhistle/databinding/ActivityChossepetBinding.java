/*
 * Binds the activity_chossepet layout to typed fields: a LinearLayout root and eleven required
 * child views. Either inflate overload inflates the layout and hands the result to bind, which
 * resolves the children in declaration order and throws on the first one it cannot find. A
 * returned instance therefore always has every field set.
 */
package com.valdetia.petsounds.dogwhistle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;

public final class ActivityChossepetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so a view of any class may carry this ID in the layout.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final LinearLayout btnChooseCat;

  @NonNull
  public final LinearLayout btnChooseDog;

  @NonNull
  public final ImageView icLeft;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final ImageView imgCat;

  @NonNull
  public final ImageView imgDog;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtChoose;

  @NonNull
  public final LinearLayout viewFirst;

  private ActivityChossepetBinding(@NonNull LinearLayout rootView, @NonNull View banner,
      @NonNull LinearLayout btnChooseCat, @NonNull LinearLayout btnChooseDog,
      @NonNull ImageView icLeft, @NonNull ImageView icSetting, @NonNull ImageView imgCat,
      @NonNull ImageView imgDog, @NonNull RelativeLayout rlBanner, @NonNull TextView title,
      @NonNull TextView txtChoose, @NonNull LinearLayout viewFirst) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnChooseCat = btnChooseCat;
    this.btnChooseDog = btnChooseDog;
    this.icLeft = icLeft;
    this.icSetting = icSetting;
    this.imgCat = imgCat;
    this.imgDog = imgDog;
    this.rlBanner = rlBanner;
    this.title = title;
    this.txtChoose = txtChoose;
    this.viewFirst = viewFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChossepetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from until
    // the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChossepetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the inflater take layout parameters from it; attaching
    // is done below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chossepet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChossepetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID. For
    // example, with banner and btn_choose_cat present but btn_choose_dog absent, the third lookup
    // breaks and the message names btn_choose_dog, and the remaining eight lookups never run.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_choose_cat;
      // The generic lookup casts to the assigned type, so a view with this ID that is not a
      // LinearLayout raises a ClassCastException instead of the missing-view error.
      LinearLayout btnChooseCat = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseCat == null) {
        break missingId;
      }

      id = R.id.btn_choose_dog;
      LinearLayout btnChooseDog = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseDog == null) {
        break missingId;
      }

      id = R.id.ic_left;
      ImageView icLeft = ViewBindings.findChildViewById(rootView, id);
      if (icLeft == null) {
        break missingId;
      }

      id = R.id.ic_setting;
      ImageView icSetting = ViewBindings.findChildViewById(rootView, id);
      if (icSetting == null) {
        break missingId;
      }

      id = R.id.img_cat;
      ImageView imgCat = ViewBindings.findChildViewById(rootView, id);
      if (imgCat == null) {
        break missingId;
      }

      id = R.id.img_dog;
      ImageView imgDog = ViewBindings.findChildViewById(rootView, id);
      if (imgDog == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_choose;
      TextView txtChoose = ViewBindings.findChildViewById(rootView, id);
      if (txtChoose == null) {
        break missingId;
      }

      id = R.id.view_first;
      LinearLayout viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the root is not a LinearLayout, and this is
      // only reached once all eleven children were found.
      return new ActivityChossepetBinding((LinearLayout) rootView, banner, btnChooseCat,
          btnChooseDog, icLeft, icSetting, imgCat, imgDog, rlBanner, title, txtChoose, viewFirst);
    }
    // getResourceName maps the numeric ID back to its resource name, so the exception text shows a
    // name ending in id/btn_choose_dog in the example above rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the settings screen's layout to typed fields: four clickable rows (about, language, rate,
 * share), four icon images and a back image. inflate loads R.layout.activity_setting and passes
 * its root to bind, which searches for the nine ids in a fixed order and builds the object only
 * when each one is found. The first id it cannot find is named in a NullPointerException, so
 * renaming or removing one of these views in the XML fails as soon as the screen is inflated.
 */
package com.valdetia.petsounds.dogwhistle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;

/**
 * Binding for activity_setting: the back button and the four setting rows with their icons.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAbout;

  @NonNull
  public final LinearLayout btnLanguage;

  @NonNull
  public final LinearLayout btnRate;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView icAb;

  @NonNull
  public final ImageView icLg;

  @NonNull
  public final ImageView icRa;

  @NonNull
  public final ImageView icSh;

  @NonNull
  public final ImageView ivBack;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAbout,
      @NonNull LinearLayout btnLanguage, @NonNull LinearLayout btnRate,
      @NonNull LinearLayout btnShare, @NonNull ImageView icAb, @NonNull ImageView icLg,
      @NonNull ImageView icRa, @NonNull ImageView icSh, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnLanguage = btnLanguage;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.icAb = icAb;
    this.icLg = icLg;
    this.icRa = icRa;
    this.icSh = icSh;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; attachToParent is false, so nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the call returns the layout's root for bind; when attachToParent is
    // true the root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the id just searched,
    // which skips the constructor and reaches the throw below.
    missingId: {
      // Lookups run in this order and stop at the first missing view, e.g. without btn_rate the
      // four icons and the back image are never searched and btn_rate is reported.
      id = R.id.btn_about;
      LinearLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_language;
      LinearLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      LinearLayout btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ic_ab;
      ImageView icAb = ViewBindings.findChildViewById(rootView, id);
      if (icAb == null) {
        break missingId;
      }

      id = R.id.ic_lg;
      ImageView icLg = ViewBindings.findChildViewById(rootView, id);
      if (icLg == null) {
        break missingId;
      }

      id = R.id.ic_ra;
      ImageView icRa = ViewBindings.findChildViewById(rootView, id);
      if (icRa == null) {
        break missingId;
      }

      id = R.id.ic_sh;
      ImageView icSh = ViewBindings.findChildViewById(rootView, id);
      if (icSh == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivitySettingBinding((LinearLayout) rootView, btnAbout, btnLanguage, btnRate,
          btnShare, icAb, icLg, icRa, icSh, ivBack);
    }
    // getResourceName maps the id to its full name, package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

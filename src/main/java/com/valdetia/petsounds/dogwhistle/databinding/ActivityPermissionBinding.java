/*
 * Binds the permission screen's layout to typed fields. inflate loads R.layout.activity_permission
 * and hands its root to bind, which looks up the switch image, the native ad container and the
 * continue text by id. The object is built only when all three are found; otherwise a
 * NullPointerException names the missing id, so renaming or dropping one in the XML fails at
 * inflation.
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

/**
 * Holds the views of R.layout.activity_permission. Instances are created only by bind, so every
 * public field is non-null once an object exists.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwAllowAccess;

  @NonNull
  public final RelativeLayout nativePermission;

  @NonNull
  public final TextView tvContinue;

  private ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSwAllowAccess, @NonNull RelativeLayout nativePermission,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.ivSwAllowAccess = ivSwAllowAccess;
    this.nativePermission = nativePermission;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed on, because inflating with attach
    // true would return parent instead of the layout root that bind needs; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the missing view's id
    // there for the message below.
    missingId: {
      id = R.id.iv_sw_allow_access;
      ImageView ivSwAllowAccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSwAllowAccess == null) {
        break missingId;
      }

      id = R.id.nativePermission;
      RelativeLayout nativePermission = ViewBindings.findChildViewById(rootView, id);
      if (nativePermission == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((LinearLayout) rootView, ivSwAllowAccess,
          nativePermission, tvContinue);
    }
    // getResourceName gives the full name, so a layout without tv_continue yields "Missing
    // required view with ID: " followed by package:id/tv_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

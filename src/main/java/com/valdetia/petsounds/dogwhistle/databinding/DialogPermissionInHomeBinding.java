/*
 * Exposes the four required views of the dialog_permission_in_home layout as final fields on one
 * holder. inflate builds the view tree from that layout and hands its root to bind. bind finds
 * each id under the root, in order, and returns the holder only when all four exist. A missing
 * view ends in a NullPointerException that names its resource.
 */
package com.valdetia.petsounds.dogwhistle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;

public final class DialogPermissionInHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGrantCamera;

  /**
   * A nested ConstraintLayout found by id, separate from the root ConstraintLayout held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout llAudio;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogPermissionInHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGrantCamera, @NonNull ConstraintLayout llAudio,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivGrantCamera = ivGrantCamera;
    this.llAudio = llAudio;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionInHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the layout root. When attachToParent
    // is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_permission_in_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionInHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found; for
    // example, tvCancel when ivGrantCamera and llAudio are present.
    missingId: {
      id = R.id.ivGrantCamera;
      ImageView ivGrantCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivGrantCamera == null) {
        break missingId;
      }

      id = R.id.llAudio;
      ConstraintLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogPermissionInHomeBinding((ConstraintLayout) rootView, ivGrantCamera, llAudio,
          tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

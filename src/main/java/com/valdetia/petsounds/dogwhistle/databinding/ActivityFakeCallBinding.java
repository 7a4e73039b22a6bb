/*
 * Binds the activity_fake_call layout to typed fields: a ConstraintLayout root and seven required
 * children, among them a TextureView, a VideoView, a CardView and a CustomTextView from the util
 * package. Inflation and binding follow one path: inflate creates the tree, then bind resolves
 * each child by ID and either returns a fully populated instance or throws naming the first
 * missing one.
 */
package com.valdetia.petsounds.dogwhistle.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.util.CustomTextView;

public final class ActivityFakeCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancelCall;

  @NonNull
  public final CardView cam;

  @NonNull
  public final TextureView cameraView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final VideoView videoView;

  private ActivityFakeCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancelCall, @NonNull CardView cam, @NonNull TextureView cameraView,
      @NonNull ImageView ivCamera, @NonNull ImageView mic, @NonNull CustomTextView tvTime,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnCancelCall = btnCancelCall;
    this.cam = cam;
    this.cameraView = cameraView;
    this.ivCamera = ivCamera;
    this.mic = mic;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFakeCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFakeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; adding the root to it happens below and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fake_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFakeCallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so the break leaves id on the failed one. For
    // example, if btn_cancel_call and cam exist but cameraView does not, id holds R.id.cameraView
    // and the message names it.
    missingId: {
      id = R.id.btn_cancel_call;
      ImageView btnCancelCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCall == null) {
        break missingId;
      }

      id = R.id.cam;
      CardView cam = ViewBindings.findChildViewById(rootView, id);
      if (cam == null) {
        break missingId;
      }

      id = R.id.cameraView;
      TextureView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The generic lookup casts to CustomTextView on assignment, so a plain TextView with this ID
      // would raise a ClassCastException rather than the missing-view error.
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout's root is not a
      // ConstraintLayout; it is reached only after all seven children were found.
      return new ActivityFakeCallBinding((ConstraintLayout) rootView, btnCancelCall, cam, cameraView,
          ivCamera, mic, tvTime, videoView);
    }
    // The numeric ID is turned back into its resource name so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

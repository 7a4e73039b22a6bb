/*
 * Holds typed references to the activity_waiting_call layout: five required children and its
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind checks the children
 * in a fixed order, so the first one absent is the one named in the thrown exception. A built
 * instance's fields never change.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWaitingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avata;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView ok;

  /**
   * Only bind calls this, after each of the five lookups has succeeded, so every field is
   * non-null.
   */
  private ActivityWaitingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avata, @NonNull ImageView cancel, @NonNull ImageView ivBackground,
      @NonNull TextView name, @NonNull ImageView ok) {
    this.rootView = rootView;
    this.avata = avata;
    this.cancel = cancel;
    this.ivBackground = ivBackground;
    this.name = name;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so it can supply the root's layout params; attaching happens
    // separately below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_waiting_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingCallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Order matters for the error: if avata and ok are both absent, id still holds R.id.avata at
    // the break, so avata is reported.
    missingId: {
      id = R.id.avata;
      CircleImageView avata = ViewBindings.findChildViewById(rootView, id);
      if (avata == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups have passed.
      return new ActivityWaitingCallBinding((ConstraintLayout) rootView, avata, cancel,
          ivBackground, name, ok);
    }
    // Reached only through a break. getResourceName turns the id into a name, for example one
    // ending in id/cancel, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

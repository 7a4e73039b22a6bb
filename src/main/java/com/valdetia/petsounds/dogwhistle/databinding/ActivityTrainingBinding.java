/*
 * Holds typed references to the views of the activity_training layout, so callers can reach them
 * without looking each one up again. Both inflate overloads build the view tree and pass it to
 * bind. bind finds the nine required children under the root and stops with an exception naming
 * the first one that is absent. Otherwise it hands them, with the root, to the private
 * constructor, and the resulting object never changes.
 */
package com.valdetia.petsounds.dogwhistle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;

public final class ActivityTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGone;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final ScrollView scvContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after each lookup has succeeded, so every field is non-null
   * once an instance exists.
   */
  private ActivityTrainingBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivGone, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlBanner, @NonNull ScrollView scvContent, @NonNull TextView tvContent,
      @NonNull TextView tvReference, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivGone = ivGone;
    this.ivImg = ivImg;
    this.rlBanner = rlBanner;
    this.scvContent = scvContent;
    this.tvContent = tvContent;
    this.tvReference = tvReference;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so it can supply the root's layout params; attaching happens
    // separately below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Lookup order decides which view is reported: if banner and iv_back are both absent, id still
    // holds R.id.banner when the block is left, so banner is the one named.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gone;
      ImageView ivGone = ViewBindings.findChildViewById(rootView, id);
      if (ivGone == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.scv_content;
      ScrollView scvContent = ViewBindings.findChildViewById(rootView, id);
      if (scvContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, and only after all nine lookups have passed.
      return new ActivityTrainingBinding((ConstraintLayout) rootView, banner, ivBack, ivGone,
          ivImg, rlBanner, scvContent, tvContent, tvReference, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/iv_back, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_language_start layout, so callers need no
 * view lookups of their own. Either inflate overload builds the view tree from that layout and
 * passes it to bind. bind looks up six ids in a fixed order and throws at the first one it cannot
 * find. A binding is therefore only returned with every field non-null, and getRoot hands back the
 * top LinearLayout.
 */
package com.valdetia.petsounds.dogwhistle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;

public final class ActivityLanguageStartBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it receives to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAdsWhistle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout nativeLanguageStart;

  @NonNull
  public final RecyclerView rcvLang;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityLanguageStartBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frAdsWhistle, @NonNull ImageView ivBack, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout nativeLanguageStart, @NonNull RecyclerView rcvLang,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.frAdsWhistle = frAdsWhistle;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.nativeLanguageStart = nativeLanguageStart;
    this.rcvLang = rcvLang;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params, and the
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_language_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attaching has already happened, so if bind throws, the root stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageStartBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.fr_ads_whistle;
      FrameLayout frAdsWhistle = ViewBindings.findChildViewById(rootView, id);
      if (frAdsWhistle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.nativeLanguageStart;
      RelativeLayout nativeLanguageStart = ViewBindings.findChildViewById(rootView, id);
      if (nativeLanguageStart == null) {
        break missingId;
      }

      id = R.id.rcv_lang;
      RecyclerView rcvLang = ViewBindings.findChildViewById(rootView, id);
      if (rcvLang == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ActivityLanguageStartBinding((LinearLayout) rootView, frAdsWhistle, ivBack,
          ivCheck, nativeLanguageStart, rcvLang, toolbar);
    }
    // The name comes in package:type/entry form, e.g.
    // "com.valdetia.petsounds.dogwhistle:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

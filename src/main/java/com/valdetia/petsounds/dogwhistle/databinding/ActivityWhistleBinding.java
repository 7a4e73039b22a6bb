/*
 * Gives typed fields for the nine views inside the activity_whistle layout, so callers reach them
 * without looking them up by id. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root straight to bind. bind finds each child in a fixed order and builds the
 * holder only if every one is present. Otherwise it throws, naming the first id it could not find.
 * The layout root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.valdetia.petsounds.dogwhistle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;

public final class ActivityWhistleBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView gone;

  @NonNull
  public final TextView hz;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout nativeWhistledetail;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

  private ActivityWhistleBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAdsMain,
      @NonNull ImageView gone, @NonNull TextView hz, @NonNull ImageView img,
      @NonNull ImageView ivBack, @NonNull RelativeLayout nativeWhistledetail,
      @NonNull ImageView play, @NonNull TextView title, @NonNull TextView txt) {
    this.rootView = rootView;
    this.frAdsMain = frAdsMain;
    this.gone = gone;
    this.hz = hz;
    this.img = img;
    this.ivBack = ivBack;
    this.nativeWhistledetail = nativeWhistledetail;
    this.play = play;
    this.title = title;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhistleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhistleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching was asked for, because inflate would otherwise return
    // the parent instead of the layout root. The parent still supplies layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_whistle, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhistleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed, so the
    // code after the block can name it. If both hz and txt were absent, the lookups stop at hz and
    // the message names hz.
    missingId: {
      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.gone;
      ImageView gone = ViewBindings.findChildViewById(rootView, id);
      if (gone == null) {
        break missingId;
      }

      id = R.id.hz;
      TextView hz = ViewBindings.findChildViewById(rootView, id);
      if (hz == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.native_whistledetail;
      RelativeLayout nativeWhistledetail = ViewBindings.findChildViewById(rootView, id);
      if (nativeWhistledetail == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityWhistleBinding((ConstraintLayout) rootView, frAdsMain, gone, hz, img,
          ivBack, nativeWhistledetail, play, title, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

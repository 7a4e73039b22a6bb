/*
 * Holds typed references to the activity_translate_pet_to_person layout: nine children found by
 * id, plus the root. Either inflate overload ends in bind. bind checks the children in a fixed
 * order and throws on the first one absent, naming it. The field main is the root itself, so it
 * and getRoot() return the same LinearLayout.
 */
package com.valdetia.petsounds.dogwhistle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;

public final class ActivityTranslatePetToPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBackToTranslate;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView imgPet;

  /**
   * Set from the root view in bind rather than from a lookup, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout nativeResult;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvResult;

  /**
   * Only bind calls this, after all nine lookups have succeeded, so no field is ever null on a
   * built instance.
   */
  private ActivityTranslatePetToPersonBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBackToTranslate, @NonNull LinearLayout btnDownload,
      @NonNull ImageView btnHome, @NonNull LinearLayout btnShare, @NonNull FrameLayout frAdsMain,
      @NonNull ImageView imgPet, @NonNull LinearLayout main, @NonNull RelativeLayout nativeResult,
      @NonNull TextView tvMore, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnBackToTranslate = btnBackToTranslate;
    this.btnDownload = btnDownload;
    this.btnHome = btnHome;
    this.btnShare = btnShare;
    this.frAdsMain = frAdsMain;
    this.imgPet = imgPet;
    this.main = main;
    this.nativeResult = nativeResult;
    this.tvMore = tvMore;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslatePetToPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslatePetToPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so it can supply the root's layout params; attaching happens
    // separately below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_translate_pet_to_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslatePetToPersonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Lookup order decides which view is reported: if img_pet and tv_result are both absent, id
    // still holds R.id.img_pet at the break, so img_pet is named.
    missingId: {
      id = R.id.btn_back_to_translate;
      RelativeLayout btnBackToTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToTranslate == null) {
        break missingId;
      }

      id = R.id.btn_download;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.img_pet;
      ImageView imgPet = ViewBindings.findChildViewById(rootView, id);
      if (imgPet == null) {
        break missingId;
      }

      // The root is cast without a lookup and id is not changed. A root that is not a LinearLayout
      // throws ClassCastException here, before nativeResult, tv_more or tv_result are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nativeResult;
      RelativeLayout nativeResult = ViewBindings.findChildViewById(rootView, id);
      if (nativeResult == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new ActivityTranslatePetToPersonBinding((LinearLayout) rootView, btnBackToTranslate,
          btnDownload, btnHome, btnShare, frAdsMain, imgPet, main, nativeResult, tvMore, tvResult);
    }
    // Reached only through a break. getResourceName gives the full resource name, for example one
    // ending in id/tv_result, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

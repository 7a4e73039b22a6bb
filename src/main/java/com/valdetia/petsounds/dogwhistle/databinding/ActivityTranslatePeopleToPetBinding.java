/*
 * Holds typed references to the activity_translate_people_to_pet layout: seventeen children found
 * by id, plus the root. Either inflate overload ends in bind. bind looks up the children in a
 * fixed order, and the first one absent stops construction with an exception naming it. The public
 * field main is not a separate child: it is the same LinearLayout that getRoot returns.
 */
package com.valdetia.petsounds.dogwhistle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;

public final class ActivityTranslatePeopleToPetBinding implements ViewBinding {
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
  public final ImageView ivTranslate;

  @NonNull
  public final LinearLayout lnText;

  /**
   * Set from the root view itself rather than from a lookup, so main and getRoot() are one object
   * and need no separate id in the layout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout nativeResult;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RelativeLayout rlPlayPause;

  @NonNull
  public final SeekBar sbTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView txt;

  /**
   * Only bind calls this, and only after each lookup has succeeded, so every one of the eighteen
   * public fields is non-null once an instance exists.
   */
  private ActivityTranslatePeopleToPetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBackToTranslate, @NonNull LinearLayout btnDownload,
      @NonNull ImageView btnHome, @NonNull LinearLayout btnShare, @NonNull FrameLayout frAdsMain,
      @NonNull ImageView ivTranslate, @NonNull LinearLayout lnText, @NonNull LinearLayout main,
      @NonNull RelativeLayout nativeResult, @NonNull ImageView pause, @NonNull ImageView play,
      @NonNull RelativeLayout rlPlayPause, @NonNull SeekBar sbTime, @NonNull TextView tvDuration,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvMore,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.btnBackToTranslate = btnBackToTranslate;
    this.btnDownload = btnDownload;
    this.btnHome = btnHome;
    this.btnShare = btnShare;
    this.frAdsMain = frAdsMain;
    this.ivTranslate = ivTranslate;
    this.lnText = lnText;
    this.main = main;
    this.nativeResult = nativeResult;
    this.pause = pause;
    this.play = play;
    this.rlPlayPause = rlPlayPause;
    this.sbTime = sbTime;
    this.tvDuration = tvDuration;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvMore = tvMore;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslatePeopleToPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslatePeopleToPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so it can supply the root's layout params; attaching happens
    // separately below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_translate_people_to_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslatePeopleToPetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Lookup order decides which view is reported: with both btn_download and txt absent, the loop
    // leaves while id holds R.id.btn_download, so only that one is named.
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

      id = R.id.iv_translate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.ln_text;
      LinearLayout lnText = ViewBindings.findChildViewById(rootView, id);
      if (lnText == null) {
        break missingId;
      }

      // The root is cast here without a lookup and without updating id. If the root is not a
      // LinearLayout, this throws ClassCastException before nativeResult or any later view is
      // checked, so the missing-view message is never reached.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nativeResult;
      RelativeLayout nativeResult = ViewBindings.findChildViewById(rootView, id);
      if (nativeResult == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rl_play_pause;
      RelativeLayout rlPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayPause == null) {
        break missingId;
      }

      id = R.id.sb_time;
      SeekBar sbTime = ViewBindings.findChildViewById(rootView, id);
      if (sbTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // This cast repeats the one made for main, which is why rootView and main end up as the same
      // object.
      return new ActivityTranslatePeopleToPetBinding((LinearLayout) rootView, btnBackToTranslate,
          btnDownload, btnHome, btnShare, frAdsMain, ivTranslate, lnText, main, nativeResult, pause,
          play, rlPlayPause, sbTime, tvDuration, tvFileName, tvFileSize, tvMore, txt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/txt, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

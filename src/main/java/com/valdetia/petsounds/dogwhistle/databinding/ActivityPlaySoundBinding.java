/*
 * Binds the sound player screen's layout to typed fields: the back, loop, play and
 * cancel-countdown images, the countdown, title and body texts, the picture, the ripple view, a
 * spinner, a volume seek bar and a banner container. inflate loads R.layout.activity_play_sound
 * and passes its root to bind, which searches for twelve ids in a fixed order. It builds the
 * object only when each is found; otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.valdetia.petsounds.dogwhistle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ui.ripple.RippleBackground;

/**
 * Holds the views of R.layout.activity_play_sound, rooted at a ConstraintLayout. The ripple view
 * sits under the id content and holds the picture.
 */
public final class ActivityPlaySoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancelCountDown;

  @NonNull
  public final RippleBackground content;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoop;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

  @NonNull
  public final SeekBar volumeSeekBar;

  private ActivityPlaySoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancelCountDown, @NonNull RippleBackground content,
      @NonNull TextView countDown, @NonNull ImageView img, @NonNull ImageView ivBack,
      @NonNull ImageView ivLoop, @NonNull ImageView play, @NonNull RelativeLayout rlBanner,
      @NonNull Spinner spinner, @NonNull TextView title, @NonNull TextView txt,
      @NonNull SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.btnCancelCountDown = btnCancelCountDown;
    this.content = content;
    this.countDown = countDown;
    this.img = img;
    this.ivBack = ivBack;
    this.ivLoop = ivLoop;
    this.play = play;
    this.rlBanner = rlBanner;
    this.spinner = spinner;
    this.title = title;
    this.txt = txt;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaySoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into no parent; the root then has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards so that bind receives the layout's own
    // root; with attach true the inflater would return parent instead. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_play_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaySoundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view: id keeps that view's id when control breaks out of
    // this block, e.g. a layout lacking ivLoop stops after iv_back was found and reports ivLoop.
    missingId: {
      id = R.id.btn_cancel_count_down;
      ImageView btnCancelCountDown = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCountDown == null) {
        break missingId;
      }

      id = R.id.content;
      // The view under the id content must be a RippleBackground or a subclass; the generic result
      // is cast to the declared type, so another view type there fails with a ClassCastException.
      RippleBackground content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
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

      id = R.id.ivLoop;
      ImageView ivLoop = ViewBindings.findChildViewById(rootView, id);
      if (ivLoop == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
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

      id = R.id.volumeSeekBar;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ActivityPlaySoundBinding((ConstraintLayout) rootView, btnCancelCountDown, content,
          countDown, img, ivBack, ivLoop, play, rlBanner, spinner, title, txt, volumeSeekBar);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

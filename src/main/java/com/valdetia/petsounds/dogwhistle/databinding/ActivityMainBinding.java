/*
 * Gives typed access to the 21 id'd views of the activity_main layout, resolved once when the
 * binding is made. The inflate overloads create the tree from that layout, optionally add it to a
 * parent, then defer to bind; bind can also wrap a tree built elsewhere. bind walks the ids one by
 * one in a fixed order and keeps each view in a local. It builds the binding only if all are
 * found; otherwise it throws, naming the first id it could not find. getRoot returns the top
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valdetia.petsounds.dogwhistle.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to ConstraintLayout, so activity_main must
   * have one at the top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the layout may use any widget type for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View banner;

  /**
   * The btn* fields are typed ConstraintLayout, and the img* and txt* groups below are ImageView
   * and TextView. If the layout uses an unrelated class for one of these ids, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnFakeCall;

  @NonNull
  public final ConstraintLayout btnSounds;

  @NonNull
  public final ConstraintLayout btnTraining;

  @NonNull
  public final ConstraintLayout btnTranslate;

  @NonNull
  public final ConstraintLayout btnWhistle;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final ImageView imgFakeCall;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final ImageView imgTraining;

  @NonNull
  public final ImageView imgTranslate;

  @NonNull
  public final ImageView imgWhistle;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtFakeCall;

  @NonNull
  public final TextView txtSound;

  @NonNull
  public final TextView txtTraining;

  @NonNull
  public final TextView txtTranslate;

  @NonNull
  public final TextView txtWhistle;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * The layout must declare this id as ViewPager2 or a subclass of it for bind to succeed.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull ConstraintLayout btnFakeCall, @NonNull ConstraintLayout btnSounds,
      @NonNull ConstraintLayout btnTraining, @NonNull ConstraintLayout btnTranslate,
      @NonNull ConstraintLayout btnWhistle, @NonNull ImageView icSetting,
      @NonNull ImageView imgFakeCall, @NonNull ImageView imgSound, @NonNull ImageView imgTraining,
      @NonNull ImageView imgTranslate, @NonNull ImageView imgWhistle,
      @NonNull RelativeLayout rlBanner, @NonNull TextView title, @NonNull TextView txtFakeCall,
      @NonNull TextView txtSound, @NonNull TextView txtTraining, @NonNull TextView txtTranslate,
      @NonNull TextView txtWhistle, @NonNull LinearLayout viewBottom,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnFakeCall = btnFakeCall;
    this.btnSounds = btnSounds;
    this.btnTraining = btnTraining;
    this.btnTranslate = btnTranslate;
    this.btnWhistle = btnWhistle;
    this.icSetting = icSetting;
    this.imgFakeCall = imgFakeCall;
    this.imgSound = imgSound;
    this.imgTraining = imgTraining;
    this.imgTranslate = imgTranslate;
    this.imgWhistle = imgWhistle;
    this.rlBanner = rlBanner;
    this.title = title;
    this.txtFakeCall = txtFakeCall;
    this.txtSound = txtSound;
    this.txtTraining = txtTraining;
    this.txtTranslate = txtTranslate;
    this.txtWhistle = txtWhistle;
    this.viewBottom = viewBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the root is built without a parent and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent, while leaving the actual add to the step below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the root is added as the parent's last
      // child.
      parent.addView(root);
    }
    // Since bind runs after addView, a binding failure still leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by name below.
    int id;
    // Lookups follow field declaration order. For example, if both btn_sounds and view_pager were
    // absent, only btn_sounds would be reported, since its check comes first.
    missingId: {
      id = R.id.banner;
      // ViewBindings.findChildViewById returns null when no view under rootView carries the id;
      // each null breaks out of the block to the error path.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_fake_call;
      ConstraintLayout btnFakeCall = ViewBindings.findChildViewById(rootView, id);
      if (btnFakeCall == null) {
        break missingId;
      }

      id = R.id.btn_sounds;
      ConstraintLayout btnSounds = ViewBindings.findChildViewById(rootView, id);
      if (btnSounds == null) {
        break missingId;
      }

      id = R.id.btn_training;
      ConstraintLayout btnTraining = ViewBindings.findChildViewById(rootView, id);
      if (btnTraining == null) {
        break missingId;
      }

      id = R.id.btn_translate;
      ConstraintLayout btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.btn_whistle;
      ConstraintLayout btnWhistle = ViewBindings.findChildViewById(rootView, id);
      if (btnWhistle == null) {
        break missingId;
      }

      id = R.id.ic_setting;
      ImageView icSetting = ViewBindings.findChildViewById(rootView, id);
      if (icSetting == null) {
        break missingId;
      }

      id = R.id.img_fake_call;
      ImageView imgFakeCall = ViewBindings.findChildViewById(rootView, id);
      if (imgFakeCall == null) {
        break missingId;
      }

      id = R.id.img_sound;
      ImageView imgSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.img_training;
      ImageView imgTraining = ViewBindings.findChildViewById(rootView, id);
      if (imgTraining == null) {
        break missingId;
      }

      id = R.id.img_translate;
      ImageView imgTranslate = ViewBindings.findChildViewById(rootView, id);
      if (imgTranslate == null) {
        break missingId;
      }

      id = R.id.img_whistle;
      ImageView imgWhistle = ViewBindings.findChildViewById(rootView, id);
      if (imgWhistle == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_fake_call;
      TextView txtFakeCall = ViewBindings.findChildViewById(rootView, id);
      if (txtFakeCall == null) {
        break missingId;
      }

      id = R.id.txt_sound;
      TextView txtSound = ViewBindings.findChildViewById(rootView, id);
      if (txtSound == null) {
        break missingId;
      }

      id = R.id.txt_training;
      TextView txtTraining = ViewBindings.findChildViewById(rootView, id);
      if (txtTraining == null) {
        break missingId;
      }

      id = R.id.txt_translate;
      TextView txtTranslate = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslate == null) {
        break missingId;
      }

      id = R.id.txt_whistle;
      TextView txtWhistle = ViewBindings.findChildViewById(rootView, id);
      if (txtWhistle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded, so every field of the result is non-null.
      return new ActivityMainBinding((ConstraintLayout) rootView, banner, btnFakeCall, btnSounds,
          btnTraining, btnTranslate, btnWhistle, icSetting, imgFakeCall, imgSound, imgTraining,
          imgTranslate, imgWhistle, rlBanner, title, txtFakeCall, txtSound, txtTraining,
          txtTranslate, txtWhistle, viewBottom, viewPager);
    }
    // The name comes in package:type/entry form, e.g.
    // "com.valdetia.petsounds.dogwhistle:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing view; a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the 23 id'd views of the activity_overview_fake_call layout to typed final fields, found
 * once when the binding is created. inflate builds the tree from that layout, optionally appends
 * it to a parent, and passes it to bind, which also accepts a tree built elsewhere. bind checks
 * each id in declaration order and holds found views in locals. It constructs the binding only
 * when none is missing; otherwise it throws, naming the first missing id. getRoot returns the top
 * LinearLayout.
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
import com.valdetia.petsounds.dogwhistle.util.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOverviewFakeCallBinding implements ViewBinding {
  /**
   * Top of the tree; the cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn15s through btn5s are typed TextView, so the layout may use TextView or any subclass of it
   * for those ids.
   */
  @NonNull
  public final TextView btn15s;

  @NonNull
  public final TextView btn1m;

  @NonNull
  public final TextView btn30s;

  @NonNull
  public final TextView btn3m;

  @NonNull
  public final TextView btn5m;

  @NonNull
  public final TextView btn5s;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOff;

  /**
   * Unlike the other btn* fields, btnTake is a LinearLayout, so its id must name a LinearLayout in
   * the layout.
   */
  @NonNull
  public final LinearLayout btnTake;

  @NonNull
  public final FrameLayout frAdsOverview;

  @NonNull
  public final ImageView gone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout nativeOverview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAnimal;

  @NonNull
  public final TextView tvAnimal2;

  /**
   * tvAvata and tvAvata2 use CircleImageView from the de.hdodenhof library, so those ids must be
   * declared with that class in the layout or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView tvAvata;

  @NonNull
  public final CircleImageView tvAvata2;

  /**
   * Typed as the app's CustomTextView, so the tv_time view must be that class or a subclass of it.
   */
  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final TextView txt;

  @NonNull
  public final LinearLayout viewCountDown;

  @NonNull
  public final LinearLayout viewNormal;

  @NonNull
  public final LinearLayout viewTop;

  private ActivityOverviewFakeCallBinding(@NonNull LinearLayout rootView, @NonNull TextView btn15s,
      @NonNull TextView btn1m, @NonNull TextView btn30s, @NonNull TextView btn3m,
      @NonNull TextView btn5m, @NonNull TextView btn5s, @NonNull TextView btnCancel,
      @NonNull TextView btnOff, @NonNull LinearLayout btnTake,
      @NonNull FrameLayout frAdsOverview, @NonNull ImageView gone, @NonNull ImageView ivBack,
      @NonNull RelativeLayout nativeOverview, @NonNull TextView title,
      @NonNull TextView tvAnimal, @NonNull TextView tvAnimal2, @NonNull CircleImageView tvAvata,
      @NonNull CircleImageView tvAvata2, @NonNull CustomTextView tvTime, @NonNull TextView txt,
      @NonNull LinearLayout viewCountDown, @NonNull LinearLayout viewNormal,
      @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.btn15s = btn15s;
    this.btn1m = btn1m;
    this.btn30s = btn30s;
    this.btn3m = btn3m;
    this.btn5m = btn5m;
    this.btn5s = btn5s;
    this.btnCancel = btnCancel;
    this.btnOff = btnOff;
    this.btnTake = btnTake;
    this.frAdsOverview = frAdsOverview;
    this.gone = gone;
    this.ivBack = ivBack;
    this.nativeOverview = nativeOverview;
    this.title = title;
    this.tvAnimal = tvAnimal;
    this.tvAnimal2 = tvAnimal2;
    this.tvAvata = tvAvata;
    this.tvAvata2 = tvAvata2;
    this.tvTime = tvTime;
    this.txt = txt;
    this.viewCountDown = viewCountDown;
    this.viewNormal = viewNormal;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverviewFakeCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and returns it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverviewFakeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: parent, when given, only shapes the root's layout params, and
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_overview_fake_call, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the root is appended as the last
      // child.
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityOverviewFakeCallBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by name below.
    int id;
    // Order matters for the report: with both btn_5s and view_top absent, the error names btn_5s,
    // whose lookup comes sixth, not view_top, the twenty-third.
    missingId: {
      id = R.id.btn_15s;
      // findChildViewById yields null when no view under rootView has this id, and that null sends
      // control past the block.
      TextView btn15s = ViewBindings.findChildViewById(rootView, id);
      if (btn15s == null) {
        break missingId;
      }

      id = R.id.btn_1m;
      TextView btn1m = ViewBindings.findChildViewById(rootView, id);
      if (btn1m == null) {
        break missingId;
      }

      id = R.id.btn_30s;
      TextView btn30s = ViewBindings.findChildViewById(rootView, id);
      if (btn30s == null) {
        break missingId;
      }

      id = R.id.btn_3m;
      TextView btn3m = ViewBindings.findChildViewById(rootView, id);
      if (btn3m == null) {
        break missingId;
      }

      id = R.id.btn_5m;
      TextView btn5m = ViewBindings.findChildViewById(rootView, id);
      if (btn5m == null) {
        break missingId;
      }

      id = R.id.btn_5s;
      TextView btn5s = ViewBindings.findChildViewById(rootView, id);
      if (btn5s == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_off;
      TextView btnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOff == null) {
        break missingId;
      }

      id = R.id.btn_take;
      LinearLayout btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.fr_ads_overview;
      FrameLayout frAdsOverview = ViewBindings.findChildViewById(rootView, id);
      if (frAdsOverview == null) {
        break missingId;
      }

      id = R.id.gone;
      ImageView gone = ViewBindings.findChildViewById(rootView, id);
      if (gone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nativeOverview;
      RelativeLayout nativeOverview = ViewBindings.findChildViewById(rootView, id);
      if (nativeOverview == null) {
        break missingId;
      }

      // The title and iv_back ids also appear in the other bindings; each lookup searches only
      // under this rootView, so the same id in another layout does not affect it.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_animal;
      TextView tvAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimal == null) {
        break missingId;
      }

      id = R.id.tv_animal_2;
      TextView tvAnimal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimal2 == null) {
        break missingId;
      }

      id = R.id.tv_avata;
      CircleImageView tvAvata = ViewBindings.findChildViewById(rootView, id);
      if (tvAvata == null) {
        break missingId;
      }

      id = R.id.tv_avata_2;
      CircleImageView tvAvata2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvata2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.view_count_down;
      LinearLayout viewCountDown = ViewBindings.findChildViewById(rootView, id);
      if (viewCountDown == null) {
        break missingId;
      }

      id = R.id.view_normal;
      LinearLayout viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed, so every field of the result is non-null.
      return new ActivityOverviewFakeCallBinding((LinearLayout) rootView, btn15s, btn1m, btn30s,
          btn3m, btn5m, btn5s, btnCancel, btnOff, btnTake, frAdsOverview, gone, ivBack,
          nativeOverview, title, tvAnimal, tvAnimal2, tvAvata, tvAvata2, tvTime, txt,
          viewCountDown, viewNormal, viewTop);
    }
    // The name comes in package:type/entry form, e.g.
    // "com.valdetia.petsounds.dogwhistle:id/view_top".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a binding with null fields is never handed to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

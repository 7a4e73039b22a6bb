/*
 * Gives typed, non-null access to the 40 child views of the fragment_translate layout and to its
 * ConstraintLayout root. Every path ends in bind: the one-argument inflate calls the
 * three-argument one, which inflates the layout, optionally adds it to a parent and passes the
 * root to bind. bind looks up each required id in a fixed order and either builds the object
 * through the private constructor with every view found, or throws an exception naming the first
 * id it could not find. Once built, the object holds only final references, so it keeps pointing
 * at the views that existed when bind ran.
 */
package com.valdetia.petsounds.dogwhistle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.util.CustomTextView;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null by
 * the time a caller sees it.
 */
public final class FragmentTranslateBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached through getRoot; bind casts the view it
   * is given to ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view found under the root whose id is the field name in snake_case,
   * for example btnPeopleToPet from R.id.btn_people_to_pet; a view of a different class at that id
   * fails the cast when bind assigns it.
   */
  @NonNull
  public final LinearLayout btnPeopleToPet;

  @NonNull
  public final LinearLayout btnPetToPeople;

  @NonNull
  public final ImageView btnRecord;

  /**
   * A separate view from btnRecord, bound from R.id.btn_record_new; each other field ending in New
   * likewise has its own id ending in _new.
   */
  @NonNull
  public final ImageView btnRecordNew;

  @NonNull
  public final FrameLayout frAdsWhistle;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icPause;

  @NonNull
  public final ImageView icPauseNew;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCancelNew;

  @NonNull
  public final ImageView ivConvert;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNChoosePetLeft;

  @NonNull
  public final ImageView ivNChoosePetRight;

  @NonNull
  public final ImageView ivNPetLeft;

  @NonNull
  public final ImageView ivNPetRight;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivPeopleRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ImageView ivTickNew;

  @NonNull
  public final ConstraintLayout left;

  @NonNull
  public final ConstraintLayout llConvert;

  @NonNull
  public final RelativeLayout nativeTranslate;

  @NonNull
  public final ConstraintLayout right;

  @NonNull
  public final ImageView sound;

  @NonNull
  public final ImageView soundNew;

  /**
   * Bound as Spinner, so the views at spinner_left and spinner_right must be Spinner or a subclass
   * of it.
   */
  @NonNull
  public final Spinner spinnerLeft;

  @NonNull
  public final Spinner spinnerRight;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final TextView tvTalkNew;

  /**
   * Typed as the app's CustomTextView rather than TextView, so the views under tv_time and
   * tv_time_new must be of that class.
   */
  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTimeNew;

  /**
   * Declared as plain View, so a view of any type at R.id.view_center passes the lookup.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final ConstraintLayout viewChoose;

  @NonNull
  public final RelativeLayout viewNChoosePetLeft;

  @NonNull
  public final RelativeLayout viewNChoosePetRight;

  /**
   * viewNew and viewTranslate are both androidx NestedScrollView, so a framework ScrollView at
   * either id would fail the cast in bind.
   */
  @NonNull
  public final NestedScrollView viewNew;

  @NonNull
  public final LinearLayout viewRecord;

  @NonNull
  public final NestedScrollView viewTranslate;

  /**
   * Called only from bind, after every argument has been checked for null; it only stores the
   * references, and its arguments follow the same order as the fields.
   */
  private FragmentTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnPeopleToPet, @NonNull LinearLayout btnPetToPeople,
      @NonNull ImageView btnRecord, @NonNull ImageView btnRecordNew,
      @NonNull FrameLayout frAdsWhistle, @NonNull ImageView icBack, @NonNull ImageView icPause,
      @NonNull ImageView icPauseNew, @NonNull ImageView ivCancel, @NonNull ImageView ivCancelNew,
      @NonNull ImageView ivConvert, @NonNull ImageView ivLeft,
      @NonNull ImageView ivNChoosePetLeft, @NonNull ImageView ivNChoosePetRight,
      @NonNull ImageView ivNPetLeft, @NonNull ImageView ivNPetRight, @NonNull ImageView ivPeople,
      @NonNull ImageView ivPeopleRight, @NonNull ImageView ivRight, @NonNull ImageView ivTick,
      @NonNull ImageView ivTickNew, @NonNull ConstraintLayout left,
      @NonNull ConstraintLayout llConvert, @NonNull RelativeLayout nativeTranslate,
      @NonNull ConstraintLayout right, @NonNull ImageView sound, @NonNull ImageView soundNew,
      @NonNull Spinner spinnerLeft, @NonNull Spinner spinnerRight, @NonNull TextView tvTalk,
      @NonNull TextView tvTalkNew, @NonNull CustomTextView tvTime,
      @NonNull CustomTextView tvTimeNew, @NonNull View viewCenter,
      @NonNull ConstraintLayout viewChoose, @NonNull RelativeLayout viewNChoosePetLeft,
      @NonNull RelativeLayout viewNChoosePetRight, @NonNull NestedScrollView viewNew,
      @NonNull LinearLayout viewRecord, @NonNull NestedScrollView viewTranslate) {
    this.rootView = rootView;
    this.btnPeopleToPet = btnPeopleToPet;
    this.btnPetToPeople = btnPetToPeople;
    this.btnRecord = btnRecord;
    this.btnRecordNew = btnRecordNew;
    this.frAdsWhistle = frAdsWhistle;
    this.icBack = icBack;
    this.icPause = icPause;
    this.icPauseNew = icPauseNew;
    this.ivCancel = ivCancel;
    this.ivCancelNew = ivCancelNew;
    this.ivConvert = ivConvert;
    this.ivLeft = ivLeft;
    this.ivNChoosePetLeft = ivNChoosePetLeft;
    this.ivNChoosePetRight = ivNChoosePetRight;
    this.ivNPetLeft = ivNPetLeft;
    this.ivNPetRight = ivNPetRight;
    this.ivPeople = ivPeople;
    this.ivPeopleRight = ivPeopleRight;
    this.ivRight = ivRight;
    this.ivTick = ivTick;
    this.ivTickNew = ivTickNew;
    this.left = left;
    this.llConvert = llConvert;
    this.nativeTranslate = nativeTranslate;
    this.right = right;
    this.sound = sound;
    this.soundNew = soundNew;
    this.spinnerLeft = spinnerLeft;
    this.spinnerRight = spinnerRight;
    this.tvTalk = tvTalk;
    this.tvTalkNew = tvTalkNew;
    this.tvTime = tvTime;
    this.tvTimeNew = tvTimeNew;
    this.viewCenter = viewCenter;
    this.viewChoose = viewChoose;
    this.viewNChoosePetLeft = viewNChoosePetLeft;
    this.viewNChoosePetRight = viewNChoosePetRight;
    this.viewNew = viewNew;
    this.viewRecord = viewRecord;
    this.viewTranslate = viewTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, already cast to ConstraintLayout; this is the view to
    // attach to or hand to whatever hosts the layout.
    return rootView;
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the inflated root gets no layout
    // params generated from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the parent only supplies
    // layout params here and the add happens below; root therefore stays the inflated layout
    // itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_translate, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional add means a missing view throws only after root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Walks the required ids in declaration order and stores each one in id before its lookup, so a
   * break leaves id holding the view that was not found. For example, if ic_pause and sound are
   * both absent, the walk stops at ic_pause, seventh in the list, and only that name is reported.
   * The labelled block lets all 40 checks share the single throw at the end.
   */
  @NonNull
  public static FragmentTranslateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_people_to_pet;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // its generic result is cast to LinearLayout at this assignment.
      LinearLayout btnPeopleToPet = ViewBindings.findChildViewById(rootView, id);
      if (btnPeopleToPet == null) {
        break missingId;
      }

      id = R.id.btn_pet_to_people;
      LinearLayout btnPetToPeople = ViewBindings.findChildViewById(rootView, id);
      if (btnPetToPeople == null) {
        break missingId;
      }

      id = R.id.btn_record;
      ImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_record_new;
      ImageView btnRecordNew = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordNew == null) {
        break missingId;
      }

      id = R.id.fr_ads_whistle;
      FrameLayout frAdsWhistle = ViewBindings.findChildViewById(rootView, id);
      if (frAdsWhistle == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_pause;
      ImageView icPause = ViewBindings.findChildViewById(rootView, id);
      if (icPause == null) {
        break missingId;
      }

      id = R.id.ic_pause_new;
      ImageView icPauseNew = ViewBindings.findChildViewById(rootView, id);
      if (icPauseNew == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_cancel_new;
      ImageView ivCancelNew = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelNew == null) {
        break missingId;
      }

      id = R.id.iv_convert;
      ImageView ivConvert = ViewBindings.findChildViewById(rootView, id);
      if (ivConvert == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_n_choose_pet_left;
      ImageView ivNChoosePetLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivNChoosePetLeft == null) {
        break missingId;
      }

      id = R.id.iv_n_choose_pet_right;
      ImageView ivNChoosePetRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNChoosePetRight == null) {
        break missingId;
      }

      id = R.id.iv_n_pet_left;
      ImageView ivNPetLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivNPetLeft == null) {
        break missingId;
      }

      id = R.id.iv_n_pet_right;
      ImageView ivNPetRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNPetRight == null) {
        break missingId;
      }

      id = R.id.iv_people;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.iv_people_right;
      ImageView ivPeopleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleRight == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.iv_tick_new;
      ImageView ivTickNew = ViewBindings.findChildViewById(rootView, id);
      if (ivTickNew == null) {
        break missingId;
      }

      // left and right are bound as ConstraintLayout from ids named left and right; a view of
      // another class at either id fails the cast here.
      id = R.id.left;
      ConstraintLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_convert;
      ConstraintLayout llConvert = ViewBindings.findChildViewById(rootView, id);
      if (llConvert == null) {
        break missingId;
      }

      id = R.id.native_translate;
      RelativeLayout nativeTranslate = ViewBindings.findChildViewById(rootView, id);
      if (nativeTranslate == null) {
        break missingId;
      }

      id = R.id.right;
      ConstraintLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.sound;
      ImageView sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.sound_new;
      ImageView soundNew = ViewBindings.findChildViewById(rootView, id);
      if (soundNew == null) {
        break missingId;
      }

      id = R.id.spinner_left;
      Spinner spinnerLeft = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLeft == null) {
        break missingId;
      }

      id = R.id.spinner_right;
      Spinner spinnerRight = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRight == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      TextView tvTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.tv_talk_new;
      TextView tvTalkNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkNew == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_new;
      CustomTextView tvTimeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNew == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_choose;
      ConstraintLayout viewChoose = ViewBindings.findChildViewById(rootView, id);
      if (viewChoose == null) {
        break missingId;
      }

      id = R.id.view_n_choose_pet_left;
      RelativeLayout viewNChoosePetLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewNChoosePetLeft == null) {
        break missingId;
      }

      id = R.id.view_n_choose_pet_right;
      RelativeLayout viewNChoosePetRight = ViewBindings.findChildViewById(rootView, id);
      if (viewNChoosePetRight == null) {
        break missingId;
      }

      id = R.id.view_new;
      NestedScrollView viewNew = ViewBindings.findChildViewById(rootView, id);
      if (viewNew == null) {
        break missingId;
      }

      id = R.id.view_record;
      LinearLayout viewRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewRecord == null) {
        break missingId;
      }

      // This is the last lookup; its place in the order only decides which id is reported when
      // several are missing.
      id = R.id.view_translate;
      NestedScrollView viewTranslate = ViewBindings.findChildViewById(rootView, id);
      if (viewTranslate == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeed; the cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new FragmentTranslateBinding((ConstraintLayout) rootView, btnPeopleToPet,
          btnPetToPeople, btnRecord, btnRecordNew, frAdsWhistle, icBack, icPause, icPauseNew,
          ivCancel, ivCancelNew, ivConvert, ivLeft, ivNChoosePetLeft, ivNChoosePetRight, ivNPetLeft,
          ivNPetRight, ivPeople, ivPeopleRight, ivRight, ivTick, ivTickNew, left, llConvert,
          nativeTranslate, right, sound, soundNew, spinnerLeft, spinnerRight, tvTalk, tvTalkNew,
          tvTime, tvTimeNew, viewCenter, viewChoose, viewNChoosePetLeft, viewNChoosePetRight,
          viewNew, viewRecord, viewTranslate);
    }
    // Reached only through a break, so id is the first absent view's id; getResourceName turns it
    // into a readable name of the form package:id/entry, ending in id/btn_record when btn_record
    // is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that name, so the failure shows
    // up at bind time instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

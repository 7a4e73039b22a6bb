/*
 * Binds the dialog_rating_app layout, whose root is a CardView, to six views: two text buttons, an
 * icon, a RatingBar and two text views. inflate creates the tree and passes the root to bind. bind
 * looks up the six ids in order and builds the holder from them. Binding stops at the first absent
 * id and throws, naming that id.
 */
package com.valdetia.petsounds.dogwhistle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;

public final class DialogRatingAppBinding implements ViewBinding {
  /**
   * getRoot returns this same instance, typed as CardView rather than View, so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final TextView btnRateUs;

  @NonNull
  public final ImageView imgIcon;

  /**
   * The view found for rtb must be a RatingBar or a subclass; otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RatingBar rtb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogRatingAppBinding(@NonNull CardView rootView, @NonNull TextView btnNotNow,
      @NonNull TextView btnRateUs, @NonNull ImageView imgIcon, @NonNull RatingBar rtb,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnRateUs = btnRateUs;
    this.imgIcon = imgIcon;
    this.rtb = rtb;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a container, so nothing is attached and the root's XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rating_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingAppBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps one throw site for all six lookups; a break from any check skips the
    // return and falls to the error path with id set to the view that was not found.
    missingId: {
      id = R.id.btnNotNow;
      TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      TextView btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rtb;
      RatingBar rtb = ViewBindings.findChildViewById(rootView, id);
      if (rtb == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRatingAppBinding((CardView) rootView, btnNotNow, btnRateUs, imgIcon, rtb,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

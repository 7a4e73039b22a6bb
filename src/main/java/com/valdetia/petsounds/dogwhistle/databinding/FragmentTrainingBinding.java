/*
 * Holds typed references to the views of the fragment_training layout: a ConstraintLayout root
 * with a cat and a dog group, each made of a clickable ConstraintLayout, a TextView, an ImageView
 * and a RecyclerView. inflate builds the hierarchy from the layout resource and passes it to bind,
 * while bind alone can wrap a view inflated elsewhere. bind resolves the eight children in a fixed
 * order and stops at the first one not found, throwing a NullPointerException naming its resource,
 * so a returned binding never holds a null field.
 */
package com.valdetia.petsounds.dogwhistle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;

public final class FragmentTrainingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCat;

  @NonNull
  public final ConstraintLayout btnDog;

  @NonNull
  public final TextView cat;

  @NonNull
  public final TextView dog;

  @NonNull
  public final ImageView lineCat;

  @NonNull
  public final ImageView lineDog;

  @NonNull
  public final RecyclerView rcvCat;

  @NonNull
  public final RecyclerView rcvDog;

  private FragmentTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCat, @NonNull ConstraintLayout btnDog, @NonNull TextView cat,
      @NonNull TextView dog, @NonNull ImageView lineCat, @NonNull ImageView lineDog,
      @NonNull RecyclerView rcvCat, @NonNull RecyclerView rcvDog) {
    this.rootView = rootView;
    this.btnCat = btnCat;
    this.btnDog = btnDog;
    this.cat = cat;
    this.dog = dog;
    this.lineCat = lineCat;
    this.lineDog = lineDog;
    this.rcvCat = rcvCat;
    this.rcvDog = rcvDog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, because an attaching inflate
    // returns the parent and bind must receive the layout root itself.
    View root = inflater.inflate(R.layout.fragment_training, parent, false);
    if (attachToParent) {
      // addView places the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.btn_cat;
      ConstraintLayout btnCat = ViewBindings.findChildViewById(rootView, id);
      if (btnCat == null) {
        break missingId;
      }

      id = R.id.btn_dog;
      ConstraintLayout btnDog = ViewBindings.findChildViewById(rootView, id);
      if (btnDog == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are absent: if both cat and rcv_dog
      // were missing, the message names cat, since it is checked first.
      id = R.id.cat;
      TextView cat = ViewBindings.findChildViewById(rootView, id);
      if (cat == null) {
        break missingId;
      }

      id = R.id.dog;
      TextView dog = ViewBindings.findChildViewById(rootView, id);
      if (dog == null) {
        break missingId;
      }

      id = R.id.line_cat;
      ImageView lineCat = ViewBindings.findChildViewById(rootView, id);
      if (lineCat == null) {
        break missingId;
      }

      id = R.id.line_dog;
      ImageView lineDog = ViewBindings.findChildViewById(rootView, id);
      if (lineDog == null) {
        break missingId;
      }

      id = R.id.rcv_cat;
      RecyclerView rcvCat = ViewBindings.findChildViewById(rootView, id);
      if (rcvCat == null) {
        break missingId;
      }

      id = R.id.rcv_dog;
      RecyclerView rcvDog = ViewBindings.findChildViewById(rootView, id);
      if (rcvDog == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other type
      // fails here with ClassCastException.
      return new FragmentTrainingBinding((ConstraintLayout) rootView, btnCat, btnDog, cat, dog,
          lineCat, lineDog, rcvCat, rcvDog);
    }
    // getResourceName converts the stored numeric ID into its full resource name so the exception
    // text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_animal layout: a ConstraintLayout root with a required ImageView at dogImgage and
 * a TextView at dogName. A caller gets a binding either from inflate, which inflates, optionally
 * attaches and then calls bind, or by calling bind directly on a view that is already inflated.
 * bind checks the two ids in that order and throws, naming the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;

public final class ItemAnimalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dogImgage;

  @NonNull
  public final TextView dogName;

  private ItemAnimalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dogImgage,
      @NonNull TextView dogName) {
    this.rootView = rootView;
    this.dogImgage = dogImgage;
    this.dogName = dogName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so root is the item layout
    // itself; the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_animal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Checked before dogName, so if both are missing only dogImgage appears in the exception
      // message.
      id = R.id.dogImgage;
      ImageView dogImgage = ViewBindings.findChildViewById(rootView, id);
      if (dogImgage == null) {
        break missingId;
      }

      id = R.id.dogName;
      TextView dogName = ViewBindings.findChildViewById(rootView, id);
      if (dogName == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other type fails here even
      // when both ids are found beneath it.
      return new ItemAnimalBinding((ConstraintLayout) rootView, dogImgage, dogName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

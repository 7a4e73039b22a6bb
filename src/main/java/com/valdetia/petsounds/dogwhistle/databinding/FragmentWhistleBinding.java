/*
 * Binds the fragment_whistle layout, whose LinearLayout root must contain one RecyclerView at
 * rcv_whistle. inflate inflates the layout, optionally adds it to a parent and hands the root to
 * bind, which returns the binding or throws NullPointerException naming rcv_whistle if it is
 * absent.
 */
package com.valdetia.petsounds.dogwhistle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;

public final class FragmentWhistleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvWhistle;

  private FragmentWhistleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvWhistle) {
    this.rootView = rootView;
    this.rcvWhistle = rcvWhistle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhistleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhistleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the layout itself; attachToParent set to true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_whistle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhistleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rcv_whistle;
      RecyclerView rcvWhistle = ViewBindings.findChildViewById(rootView, id);
      if (rcvWhistle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; otherwise ClassCastException is
      // thrown here instead of the missing-view error.
      return new FragmentWhistleBinding((LinearLayout) rootView, rcvWhistle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

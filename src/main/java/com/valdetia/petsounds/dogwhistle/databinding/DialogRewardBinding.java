/*
 * Binds the dialog_reward layout: a RelativeLayout root holding one required TextView with id
 * tv_watch. With a single view there is no labeled block. bind looks the view up once and either
 * throws, naming tv_watch, or returns the holder.
 */
package com.valdetia.petsounds.dogwhistle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdetia.petsounds.dogwhistle.R;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWatch;

  private DialogRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    int id = R.id.tv_watch;
    TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
    // A null result means no descendant of rootView has this id; the message then carries the
    // resource name of tv_watch.
    if (tvWatch == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogRewardBinding((RelativeLayout) rootView, tvWatch);
  }
}

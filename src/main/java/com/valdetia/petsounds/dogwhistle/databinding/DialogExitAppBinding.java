/*
 * Binds the dialog_exit_app layout, whose root is a RelativeLayout, to five typed view fields.
 * Both inflate methods lead into bind, which looks up the two buttons, the two text views and the
 * center view in that order. It throws for the first view it cannot find. Every field is final and
 * set once in the private constructor, so a holder exists only when all five views were found.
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

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCancelQuitApp;

  @NonNull
  public final RelativeLayout btnQuitApp;

  @NonNull
  public final TextView tvContentQuit;

  @NonNull
  public final TextView tvTitleQuit;

  /**
   * Typed as plain View, so any widget with the id view_center satisfies the lookup.
   */
  @NonNull
  public final View viewCenter;

  private DialogExitAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCancelQuitApp, @NonNull RelativeLayout btnQuitApp,
      @NonNull TextView tvContentQuit, @NonNull TextView tvTitleQuit, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.btnCancelQuitApp = btnCancelQuitApp;
    this.btnQuitApp = btnQuitApp;
    this.tvContentQuit = tvContentQuit;
    this.tvTitleQuit = tvTitleQuit;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false attaches nothing yet but lets the parent supply layout params.
    // addView below does the attaching, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    int id;
    // Control reaches the code after this block only through a break; reaching the return means
    // all five lookups succeeded.
    missingId: {
      id = R.id.btn_cancel_quit_app;
      RelativeLayout btnCancelQuitApp = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelQuitApp == null) {
        break missingId;
      }

      id = R.id.btn_quit_app;
      RelativeLayout btnQuitApp = ViewBindings.findChildViewById(rootView, id);
      if (btnQuitApp == null) {
        break missingId;
      }

      id = R.id.tv_content_quit;
      TextView tvContentQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvContentQuit == null) {
        break missingId;
      }

      id = R.id.tv_title_quit;
      TextView tvTitleQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuit == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Casting to RelativeLayout means the layout's root element must be of that type.
      return new DialogExitAppBinding((RelativeLayout) rootView, btnCancelQuitApp, btnQuitApp,
          tvContentQuit, tvTitleQuit, viewCenter);
    }
    // getResourceName yields "package:type/entry", e.g.
    // com.valdetia.petsounds.dogwhistle:id/btn_quit_app, which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout activity_info_pages to a text view and a toolbar title. A binding is built only by
 * bind, and only once both views are found.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class ActivityInfoPagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView simpleTextView;

  @NonNull
  public final TextView txtToolbar;

  /**
   * Private, so a binding cannot be made from views that were not checked.
   */
  private ActivityInfoPagesBinding(@NonNull LinearLayout rootView, @NonNull TextView simpleTextView,
      @NonNull TextView txtToolbar) {
    this.rootView = rootView;
    this.simpleTextView = simpleTextView;
    this.txtToolbar = txtToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root is what gets bound. parent, when given,
    // supplies layout params and receives the root only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_info_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoPagesBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the throw below, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.simpleTextView;
      TextView simpleTextView = ViewBindings.findChildViewById(rootView, id);
      if (simpleTextView == null) {
        break missingId;
      }

      id = R.id.txtToolbar;
      TextView txtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ActivityInfoPagesBinding((LinearLayout) rootView, simpleTextView, txtToolbar);
    }
    // For example, a layout without simpleTextView produces a message ending in
    // "id/simpleTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

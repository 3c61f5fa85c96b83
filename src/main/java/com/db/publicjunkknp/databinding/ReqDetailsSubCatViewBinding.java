/*
 * Gives typed access to a RelativeLayout named rl and four TextViews inside
 * R.layout.req_details_sub_cat_view, whose own root is also a RelativeLayout. inflate creates the
 * tree and delegates to bind. bind looks up the five ids in order and builds a holder that never
 * changes, or throws NullPointerException with the resource name of the first id not found.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class ReqDetailsSubCatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rl is looked up by its own id among the root's descendants, while the root itself is held
   * separately and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSubtotal;

  private ReqDetailsSubCatViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
      @NonNull TextView txtName, @NonNull TextView txtPrice, @NonNull TextView txtQty,
      @NonNull TextView txtSubtotal) {
    this.rootView = rootView;
    this.rl = rl;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtQty = txtQty;
    this.txtSubtotal = txtSubtotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReqDetailsSubCatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReqDetailsSubCatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that root is the inflated layout, not the parent; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.req_details_sub_cat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReqDetailsSubCatViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // If rl is missing the block exits at this first check with id equal to R.id.rl, and none of
      // the TextViews is looked up.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txtSubtotal;
      TextView txtSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtotal == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ReqDetailsSubCatViewBinding((RelativeLayout) rootView, rl, txtName, txtPrice,
          txtQty, txtSubtotal);
    }
    // The message carries the resource name of whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a single address item layout, rooted at a RelativeLayout, to typed fields for three
 * CardViews, two ImageViews, a ProgressBar and a TextView. inflate builds the tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind resolves each child
 * id in declaration order and returns a complete binding, or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class AllAddressViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; this binding has no main field, so the root is reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three card fields are looked up first, in alphabetical order: cardDefault, cardIndicate,
   * then cardRemove.
   */
  @NonNull
  public final CardView cardDefault;

  @NonNull
  public final CardView cardIndicate;

  @NonNull
  public final CardView cardRemove;

  @NonNull
  public final ImageView icLoc;

  @NonNull
  public final ImageView icRem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtAddress;

  private AllAddressViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardDefault,
      @NonNull CardView cardIndicate, @NonNull CardView cardRemove, @NonNull ImageView icLoc,
      @NonNull ImageView icRem, @NonNull ProgressBar progressBar, @NonNull TextView txtAddress) {
    this.rootView = rootView;
    this.cardDefault = cardDefault;
    this.cardIndicate = cardIndicate;
    this.cardRemove = cardRemove;
    this.icLoc = icLoc;
    this.icRem = icRem;
    this.progressBar = progressBar;
    this.txtAddress = txtAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item's own root is returned for bind, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.all_address_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAddressViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out of this labeled block leaves it naming the
    // missing view for the message below.
    missingId: {
      id = R.id.cardDefault;
      CardView cardDefault = ViewBindings.findChildViewById(rootView, id);
      if (cardDefault == null) {
        break missingId;
      }

      id = R.id.cardIndicate;
      CardView cardIndicate = ViewBindings.findChildViewById(rootView, id);
      if (cardIndicate == null) {
        break missingId;
      }

      id = R.id.cardRemove;
      CardView cardRemove = ViewBindings.findChildViewById(rootView, id);
      if (cardRemove == null) {
        break missingId;
      }

      id = R.id.icLoc;
      ImageView icLoc = ViewBindings.findChildViewById(rootView, id);
      if (icLoc == null) {
        break missingId;
      }

      id = R.id.icRem;
      ImageView icRem = ViewBindings.findChildViewById(rootView, id);
      if (icRem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new AllAddressViewBinding((RelativeLayout) rootView, cardDefault, cardIndicate,
          cardRemove, icLoc, icRem, progressBar, txtAddress);
    }
    // For example, if the cards and icLoc are found but icRem is not, id holds R.id.icRem and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

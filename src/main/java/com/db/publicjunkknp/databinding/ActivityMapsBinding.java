/*
 * Gives the map screen typed access to the confirm-location button and the address text from the
 * activity_maps layout. Both inflate overloads pass the inflated root to bind, which finds the two
 * views and builds the instance around them.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmLocation;

  @NonNull
  public final TextView txtAddress;

  private ActivityMapsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConfirmLocation, @NonNull TextView txtAddress) {
    this.rootView = rootView;
    this.btnConfirmLocation = btnConfirmLocation;
    this.txtAddress = txtAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and parent only supplies layout params. Because addView is
    // called on parent, it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's ID
    // for the error below.
    missingId: {
      id = R.id.btnConfirmLocation;
      AppCompatButton btnConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLocation == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityMapsBinding((RelativeLayout) rootView, btnConfirmLocation, txtAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two buttons of layout activity_enable_location to fields, and bind throws if either
 * one is not in the inflated tree.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class ActivityEnableLocationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnEnableLocation;

  @NonNull
  public final AppCompatButton btnSkip;

  private ActivityEnableLocationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnEnableLocation, @NonNull AppCompatButton btnSkip) {
    this.rootView = rootView;
    this.btnEnableLocation = btnEnableLocation;
    this.btnSkip = btnSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnableLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached. When attachToParent is true it is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enable_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnableLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btnEnableLocation is absent, the block exits with id still set to it, and btnSkip is
      // never searched.
      id = R.id.btnEnableLocation;
      AppCompatButton btnEnableLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableLocation == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ActivityEnableLocationBinding((LinearLayout) rootView, btnEnableLocation, btnSkip);
    }
    // getResourceName gives the "package:type/entry" form, so the name ends in "id/btnSkip" when
    // only the skip button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

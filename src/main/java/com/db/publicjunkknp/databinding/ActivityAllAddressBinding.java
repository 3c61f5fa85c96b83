/*
 * Holds typed references to the add button and the list of layout activity_all_address. Both
 * inflate overloads end in bind, which looks up each required view and either builds the binding
 * or throws, so every field of an instance is set.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAllAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddNew;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAllAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddNew, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fabAddNew = fabAddNew;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout's root is returned, not the parent, and it is added
    // by hand only when asked. With attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_all_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found.
    missingId: {
      id = R.id.fabAddNew;
      FloatingActionButton fabAddNew = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNew == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityAllAddressBinding((RelativeLayout) rootView, fabAddNew, recyclerView);
    }
    // For example, a missing list gives a message ending in "id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

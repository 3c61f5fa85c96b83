/*
 * Gives the raise-pickup screen typed access to its next button and its list from the
 * activity_raise_pickup layout. Both inflate overloads pass the inflated root to bind, which finds
 * the two views and wraps them with the root.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class ActivityRaisePickupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext1;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityRaisePickupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext1, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnNext1 = btnNext1;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaisePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaisePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params. parent must be
    // non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_raise_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaisePickupBinding bind(@NonNull View rootView) {
    int id;
    // If btnNext1 is missing, the break leaves id on it and recyclerView is never looked up.
    missingId: {
      id = R.id.btnNext1;
      AppCompatButton btnNext1 = ViewBindings.findChildViewById(rootView, id);
      if (btnNext1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityRaisePickupBinding((RelativeLayout) rootView, btnNext1, recyclerView);
    }
    // id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

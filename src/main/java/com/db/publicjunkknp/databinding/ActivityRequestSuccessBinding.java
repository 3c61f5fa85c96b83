/*
 * Binds the request success layout, which needs a RelativeLayout root and one child, btnOk.
 * inflate builds the tree from R.layout.activity_request_success and passes its root to bind. bind
 * throws NullPointerException naming the id if btnOk is absent, and otherwise returns a binding in
 * which main and getRoot give the same view.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class ActivityRequestSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final RelativeLayout main;

  private ActivityRequestSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_request_success, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because child lookups skip it. A root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityRequestSuccessBinding((RelativeLayout) rootView, btnOk, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

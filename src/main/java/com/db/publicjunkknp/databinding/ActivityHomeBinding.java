/*
 * Wraps layout activity_home with typed fields for its bottom navigation, toolbar and toolbar
 * title. bind checks the three in that order and throws on the first one missing, so the root and
 * every field are set on any returned instance.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbar;

  /**
   * Reached only through bind, after all three lookups succeed.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull Toolbar toolbar,
      @NonNull TextView txtToolbar) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.toolbar = toolbar;
    this.txtToolbar = txtToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root can take layout params from it. Attaching happens
    // separately below and throws NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If bottomNavigationView is missing, the toolbar and title are never looked up and id stays
      // on this view.
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtToolbar;
      TextView txtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbar == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout; any other root type throws ClassCastException.
      return new ActivityHomeBinding((RelativeLayout) rootView, bottomNavigationView, toolbar,
          txtToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, for example one ending in
    // "id/txtToolbar" when only the title is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_page2 layout, which exposes no child views. The binding keeps only the root,
 * cast to RelativeLayout, and both inflate overloads end by passing the inflated root to bind.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.db.publicjunkknp.R;

/**
 * A view binding class for the layout file res/layout/fragment_page2.xml.
 *
 * Provides access to the views with IDs and their associated tags defined in
 * the layout file.
 */
public final class FragmentPage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentPage2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so addView below does the attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage2Binding bind(@NonNull View rootView) {
    // There is no lookup to fail, so this explicit check is what rejects a null root, with the
    // message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
    return new FragmentPage2Binding((RelativeLayout) rootView);
  }
}

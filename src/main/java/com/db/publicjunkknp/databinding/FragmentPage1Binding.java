/*
 * Binds the fragment_page1 layout, which exposes no child views. The binding holds only the root,
 * cast to RelativeLayout, and inflate builds the layout and passes its root to bind.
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
 * A view binding class for the layout file res/layout/fragment_page1.xml.
 *
 * Provides access to the views with IDs and their associated tags defined in
 * the layout file.
 */
public final class FragmentPage1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentPage1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the layout parameters; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage1Binding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, and with no child lookups this is the
    // only null guard; a null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than RelativeLayout throws ClassCastException here.
    return new FragmentPage1Binding((RelativeLayout) rootView);
  }
}

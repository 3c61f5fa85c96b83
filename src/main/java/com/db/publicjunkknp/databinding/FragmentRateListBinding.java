/*
 * Binds the rate-list layout R.layout.fragment_rate_list, under its RelativeLayout root, to two
 * typed fields: a LinearLayout and a RecyclerView. The inflate methods build the layout and pass
 * the result to bind. bind finds both children in order and throws NullPointerException naming the
 * first one that is missing.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class FragmentRateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ltTop;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRateListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ltTop,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ltTop = ltTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, and passing parent only supplies layout
    // parameters; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_rate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.ltTop;
      // If ltTop is absent the block exits here with id still equal to R.id.ltTop, so recyclerView
      // is never looked up and only ltTop is reported.
      LinearLayout ltTop = ViewBindings.findChildViewById(rootView, id);
      if (ltTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the tree's root to be a RelativeLayout, or
      // ClassCastException is thrown.
      return new FragmentRateListBinding((RelativeLayout) rootView, ltTop, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

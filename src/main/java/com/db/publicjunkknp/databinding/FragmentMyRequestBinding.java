/*
 * Binds the fragment_my_request layout, whose root is a RelativeLayout. inflate builds the views,
 * and bind finds four required descendants by id and passes them to the private constructor as
 * final fields. Unlike the home layout, the SwipeRefreshLayout here is a child found by lookup,
 * not the root.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

/**
 * A view binding class for the layout file res/layout/fragment_my_request.xml.
 *
 * Provides access to the views with IDs and their associated tags defined in
 * the layout file.
 */
public final class FragmentMyRequestBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRaise;

  @NonNull
  public final LinearLayout imgNoData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A descendant of the root, found by id like the other fields, so it is a different object from
   * rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRaise, @NonNull LinearLayout imgNoData,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnRaise = btnRaise;
    this.imgNoData = imgNoData;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout parameters here; attachToParent true requires a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_my_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // The lookup order is btnRaise, imgNoData, recyclerView, swipeRefreshLayout; if both of the
      // last two were absent, only recyclerView would be named in the exception.
      id = R.id.btnRaise;
      AppCompatButton btnRaise = ViewBindings.findChildViewById(rootView, id);
      if (btnRaise == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      LinearLayout imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view exception.
      return new FragmentMyRequestBinding((RelativeLayout) rootView, btnRaise, imgNoData,
          recyclerView, swipeRefreshLayout);
    }
    // Turns the numeric id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

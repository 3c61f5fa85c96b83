/*
 * Wraps the sub-category screen layout, whose root is a RelativeLayout, and exposes its toolbar,
 * back image, next button and RecyclerView as typed fields. Callers get an instance from inflate,
 * which builds the view tree from the layout resource, or from bind, which takes a tree that
 * already exists. bind looks up every child by id in a fixed order and either returns a binding
 * with all fields set or throws, so a returned binding never holds a null field.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class ActivitySubCategoryBinding implements ViewBinding {
  /**
   * The root that bind received; main refers to the same object, and getRoot returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlToolHome;

  @NonNull
  public final RecyclerView rvSubCat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbar;

  private ActivitySubCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ImageView imgBack, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlToolHome, @NonNull RecyclerView rvSubCat,
      @NonNull Toolbar toolbar, @NonNull TextView txtToolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.main = main;
    this.rlToolHome = rlToolHome;
    this.rvSubCat = rvSubCat;
    this.toolbar = toolbar;
    this.txtToolbar = txtToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root's own layout attributes get no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's root view itself comes back and can go to
    // bind, while a non-null parent still supplies layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_sub_category, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first view not found; later ids are never checked.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // main is the root itself rather than a child lookup, so it cannot be missing; a root of
      // another type fails this cast with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rlToolHome;
      RelativeLayout rlToolHome = ViewBindings.findChildViewById(rootView, id);
      if (rlToolHome == null) {
        break missingId;
      }

      id = R.id.rvSubCat;
      RecyclerView rvSubCat = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCat == null) {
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

      return new ActivitySubCategoryBinding((RelativeLayout) rootView, btnNext, imgBack, main,
          rlToolHome, rvSubCat, toolbar, txtToolbar);
    }
    // For example, if btnNext is found but imgBack is not, id still holds R.id.imgBack and the
    // message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

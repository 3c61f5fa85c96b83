/*
 * Binds the schedule date layout. inflate builds the tree from R.layout.activity_schedule_date and
 * hands its root to bind, which looks up ten child views by id in a fixed order and wraps them,
 * together with the root, in one binding. The root must be a RelativeLayout and serves both as the
 * root and as the main field. A missing child stops bind with NullPointerException naming the
 * first absent id, so no half-filled binding is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

/**
 * Every public field is final and set once by the private constructor, which only bind calls,
 * after all lookups have succeeded.
 */
public final class ActivityScheduleDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout ltDate;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlToolHome;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtChange;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtToolbar;

  private ActivityScheduleDateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ImageView imgArrow, @NonNull ImageView imgBack,
      @NonNull RelativeLayout ltDate, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlToolHome, @NonNull Toolbar toolbar, @NonNull TextView txtAddress,
      @NonNull TextView txtChange, @NonNull TextView txtDate, @NonNull TextView txtToolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.ltDate = ltDate;
    this.main = main;
    this.rlToolHome = rlToolHome;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtChange = txtChange;
    this.txtDate = txtDate;
    this.txtToolbar = txtToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params, but the inflater is never allowed to attach, so
    // bind always receives the layout's own root. attachToParent true with parent null throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_schedule_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleDateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ltDate;
      // ltDate is taken as a RelativeLayout. If the layout puts that id on a view of another
      // class, the assignment throws ClassCastException instead of the missing-view error.
      RelativeLayout ltDate = ViewBindings.findChildViewById(rootView, id);
      if (ltDate == null) {
        break missingId;
      }

      // main is the root itself: child lookups never return rootView, so it is obtained by cast.
      // The cast throws ClassCastException if the root is not a RelativeLayout, and that happens
      // only after the first four lookups pass.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rlToolHome;
      RelativeLayout rlToolHome = ViewBindings.findChildViewById(rootView, id);
      if (rlToolHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtChange;
      TextView txtChange = ViewBindings.findChildViewById(rootView, id);
      if (txtChange == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtToolbar;
      TextView txtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbar == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as main, so getRoot() and main return the same
      // view.
      return new ActivityScheduleDateBinding((RelativeLayout) rootView, btnNext, imgArrow, imgBack,
          ltDate, main, rlToolHome, toolbar, txtAddress, txtChange, txtDate, txtToolbar);
    }
    // Example: if txtChange is absent but the seven earlier lookups succeeded, id still holds
    // R.id.txtChange here, and the message ends in id/txtChange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

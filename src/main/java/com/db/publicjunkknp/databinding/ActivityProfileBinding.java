/*
 * Gives the profile screen typed access to its two change buttons and three text views from the
 * activity_profile layout. Both inflate overloads hand the inflated root to bind, which finds all
 * five views and builds the instance around them and the root.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnChangeEmail;

  @NonNull
  public final AppCompatButton btnChangeMobile;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtUser;

  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnChangeEmail, @NonNull AppCompatButton btnChangeMobile,
      @NonNull TextView txtEmail, @NonNull TextView txtMobile, @NonNull TextView txtUser) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.btnChangeMobile = btnChangeMobile;
    this.txtEmail = txtEmail;
    this.txtMobile = txtMobile;
    this.txtUser = txtUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent: nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params while inflating. The addView below does any attaching and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // Searches in field order. The first missing view breaks out of this labeled block with id
    // holding its ID; for example, a missing txtEmail stops the search before txtMobile and
    // txtUser.
    missingId: {
      id = R.id.btnChangeEmail;
      AppCompatButton btnChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEmail == null) {
        break missingId;
      }

      id = R.id.btnChangeMobile;
      AppCompatButton btnChangeMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeMobile == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtUser;
      TextView txtUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUser == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityProfileBinding((LinearLayout) rootView, btnChangeEmail, btnChangeMobile,
          txtEmail, txtMobile, txtUser);
    }
    // Turns the missing view's numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the sign-up layout: a ConstraintLayout root with eleven required children, including three
 * EditText fields, a CircleImageView and an AppCompatButton. inflate builds the tree from
 * R.layout.activity_sign_up and passes its root to bind. bind finds each child by id, throws
 * NullPointerException naming the first missing id, and otherwise returns one binding with final
 * references to all of them. The root is also exposed as main, so both names reach the same view.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind creates instances, through the private constructor, so a caller holding a binding can
 * use every field without null checks.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final TextView countrycode;

  @NonNull
  public final ImageView countryimage;

  @NonNull
  public final LinearLayout countryll;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  /**
   * The view comes from the de.hdodenhof circleimageview library; the view under R.id.logo must be
   * of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final LinearLayout ltCorporate;

  @NonNull
  public final LinearLayout ltHouse;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout mobilell;

  /**
   * Copies the arguments into fields without validation; its parameter order must stay in step
   * with the call at the end of bind.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSignup, @NonNull TextView countrycode,
      @NonNull ImageView countryimage, @NonNull LinearLayout countryll, @NonNull EditText etEmail,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull CircleImageView logo,
      @NonNull LinearLayout ltCorporate, @NonNull LinearLayout ltHouse,
      @NonNull ConstraintLayout main, @NonNull LinearLayout mobilell) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.countrycode = countrycode;
    this.countryimage = countryimage;
    this.countryll = countryll;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.logo = logo;
    this.ltCorporate = ltCorporate;
    this.ltHouse = ltHouse;
    this.main = main;
    this.mobilell = mobilell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is this layout's own ConstraintLayout;
    // attaching is done below only when asked. attachToParent true with parent null throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btnSignup;
      AppCompatButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.countrycode;
      TextView countrycode = ViewBindings.findChildViewById(rootView, id);
      if (countrycode == null) {
        break missingId;
      }

      id = R.id.countryimage;
      ImageView countryimage = ViewBindings.findChildViewById(rootView, id);
      if (countryimage == null) {
        break missingId;
      }

      id = R.id.countryll;
      LinearLayout countryll = ViewBindings.findChildViewById(rootView, id);
      if (countryll == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ltCorporate;
      LinearLayout ltCorporate = ViewBindings.findChildViewById(rootView, id);
      if (ltCorporate == null) {
        break missingId;
      }

      id = R.id.ltHouse;
      LinearLayout ltHouse = ViewBindings.findChildViewById(rootView, id);
      if (ltHouse == null) {
        break missingId;
      }

      // The root is never found by a child lookup, so main is the cast root. It throws
      // ClassCastException if the root is not a ConstraintLayout, and only after the ten lookups
      // before it succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mobilell;
      LinearLayout mobilell = ViewBindings.findChildViewById(rootView, id);
      if (mobilell == null) {
        break missingId;
      }

      // Reached only with all eleven lookups non-null; rootView goes in both as the root and,
      // through the cast, as main.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, btnSignup, countrycode,
          countryimage, countryll, etEmail, etMobile, etName, logo, ltCorporate, ltHouse, main,
          mobilell);
    }
    // Example: a layout lacking mobilell passes every earlier check, breaks with id equal to
    // R.id.mobilell, and the message ends in id/mobilell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

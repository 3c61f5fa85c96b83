/*
 * Holds typed references to the views of the OTP update layout, whose root is a ConstraintLayout:
 * six EditText fields, verify and resend buttons, a LinearLayout and two TextViews. inflate
 * creates the tree from the layout resource and hands it to bind, and bind is the only place that
 * calls the constructor. bind looks up each child id in declaration order, and the first absent id
 * ends the search with a NullPointerException naming it. A returned binding therefore has every
 * field set, and main and getRoot give the same root view.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class ActivityUpdateDataOtpactivityBinding implements ViewBinding {
  /**
   * Same object as main; kept typed as ConstraintLayout so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnVerify;

  /**
   * The six EditText fields are declared and looked up in alphabetical order (five, four, one,
   * six, three, two), not numeric order, so code that walks them in sequence has to pick them by
   * name.
   */
  @NonNull
  public final EditText editTextfive;

  @NonNull
  public final EditText editTextfour;

  @NonNull
  public final EditText editTextone;

  @NonNull
  public final EditText editTextsix;

  @NonNull
  public final EditText editTextthree;

  @NonNull
  public final EditText editTexttwo;

  /**
   * Field name is the camel-case form of the resource id layout_otp used in bind; renaming the id
   * in the layout renames this field too.
   */
  @NonNull
  public final LinearLayout layoutOtp;

  /**
   * The root view itself, not a child; it is identical to the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final TextView txtMobileOrEmail;

  private ActivityUpdateDataOtpactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnVerify, @NonNull EditText editTextfive,
      @NonNull EditText editTextfour, @NonNull EditText editTextone, @NonNull EditText editTextsix,
      @NonNull EditText editTextthree, @NonNull EditText editTexttwo,
      @NonNull LinearLayout layoutOtp, @NonNull ConstraintLayout main,
      @NonNull AppCompatButton resendButton, @NonNull TextView timerTextView,
      @NonNull TextView txtMobileOrEmail) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.editTextfive = editTextfive;
    this.editTextfour = editTextfour;
    this.editTextone = editTextone;
    this.editTextsix = editTextsix;
    this.editTextthree = editTextthree;
    this.editTexttwo = editTexttwo;
    this.layoutOtp = layoutOtp;
    this.main = main;
    this.resendButton = resendButton;
    this.timerTextView = timerTextView;
    this.txtMobileOrEmail = txtMobileOrEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateDataOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created standalone and must be added to a window or
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateDataOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated root, not the parent, is returned for
    // bind; parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_update_data_otpactivity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateDataOtpactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so breaking out of this labeled block carries the id
    // of the view that was not found to the error message below.
    missingId: {
      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.editTextfive;
      EditText editTextfive = ViewBindings.findChildViewById(rootView, id);
      if (editTextfive == null) {
        break missingId;
      }

      id = R.id.editTextfour;
      EditText editTextfour = ViewBindings.findChildViewById(rootView, id);
      if (editTextfour == null) {
        break missingId;
      }

      id = R.id.editTextone;
      EditText editTextone = ViewBindings.findChildViewById(rootView, id);
      if (editTextone == null) {
        break missingId;
      }

      id = R.id.editTextsix;
      EditText editTextsix = ViewBindings.findChildViewById(rootView, id);
      if (editTextsix == null) {
        break missingId;
      }

      id = R.id.editTextthree;
      EditText editTextthree = ViewBindings.findChildViewById(rootView, id);
      if (editTextthree == null) {
        break missingId;
      }

      id = R.id.editTexttwo;
      EditText editTexttwo = ViewBindings.findChildViewById(rootView, id);
      if (editTexttwo == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is camel case; both refer to the same
      // view.
      id = R.id.layout_otp;
      LinearLayout layoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtp == null) {
        break missingId;
      }

      // Taken directly from rootView without an id check, so it can never trigger the missing-view
      // path; a root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.resendButton;
      AppCompatButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.txtMobileOrEmail;
      TextView txtMobileOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileOrEmail == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the six EditTexts share one type,
      // so swapping two of them would still compile and silently bind the wrong fields.
      return new ActivityUpdateDataOtpactivityBinding((ConstraintLayout) rootView, btnVerify,
          editTextfive, editTextfour, editTextone, editTextsix, editTextthree, editTexttwo,
          layoutOtp, main, resendButton, timerTextView, txtMobileOrEmail);
    }
    // For example, if editTextsix is absent, the first five lookups succeed, id holds
    // R.id.editTextsix, and the message ends with that id's full package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

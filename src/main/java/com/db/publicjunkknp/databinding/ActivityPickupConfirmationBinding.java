/*
 * Gives the pickup confirmation screen typed access to eleven views of the
 * activity_pickup_confirmation layout: a confirm button, four image views, a RecyclerView and five
 * text views. Both inflate overloads pass the root to bind. bind finds every one of those views
 * under the root and hands them, with the root, to the private constructor.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class ActivityPickupConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView imgImage1;

  @NonNull
  public final ImageView imgImage2;

  @NonNull
  public final ImageView imgImage3;

  @NonNull
  public final ImageView imgImage4;

  /**
   * R.id.recyclerView and R.id.txtAddress are shared ID constants that other bindings here also
   * look up. Each bind searches only the tree it is given, so the same ID in different layouts
   * does not clash.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtChangeDate;

  @NonNull
  public final TextView txtChangePayMethod;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPayDefault;

  private ActivityPickupConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull ImageView imgImage1,
      @NonNull ImageView imgImage2, @NonNull ImageView imgImage3, @NonNull ImageView imgImage4,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtAddress,
      @NonNull TextView txtChangeDate, @NonNull TextView txtChangePayMethod,
      @NonNull TextView txtDate, @NonNull TextView txtPayDefault) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgImage1 = imgImage1;
    this.imgImage2 = imgImage2;
    this.imgImage3 = imgImage3;
    this.imgImage4 = imgImage4;
    this.recyclerView = recyclerView;
    this.txtAddress = txtAddress;
    this.txtChangeDate = txtChangeDate;
    this.txtChangePayMethod = txtChangePayMethod;
    this.txtDate = txtDate;
    this.txtPayDefault = txtPayDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params during inflation. Attaching happens through
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pickup_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in field order, and each sets id first. The first view not found
    // breaks out of the block with id naming it, and no later lookup is made. For example, if
    // imgImage3 is missing, imgImage1 and imgImage2 are found, then the break skips the remaining
    // seven.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgImage1;
      ImageView imgImage1 = ViewBindings.findChildViewById(rootView, id);
      if (imgImage1 == null) {
        break missingId;
      }

      id = R.id.imgImage2;
      ImageView imgImage2 = ViewBindings.findChildViewById(rootView, id);
      if (imgImage2 == null) {
        break missingId;
      }

      id = R.id.imgImage3;
      ImageView imgImage3 = ViewBindings.findChildViewById(rootView, id);
      if (imgImage3 == null) {
        break missingId;
      }

      id = R.id.imgImage4;
      ImageView imgImage4 = ViewBindings.findChildViewById(rootView, id);
      if (imgImage4 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtChangeDate;
      TextView txtChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeDate == null) {
        break missingId;
      }

      id = R.id.txtChangePayMethod;
      TextView txtChangePayMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePayMethod == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPayDefault;
      TextView txtPayDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtPayDefault == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeeded. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ActivityPickupConfirmationBinding((LinearLayout) rootView, btnConfirm, imgImage1,
          imgImage2, imgImage3, imgImage4, recyclerView, txtAddress, txtChangeDate,
          txtChangePayMethod, txtDate, txtPayDefault);
    }
    // This code is only reached through a break, so id holds the ID of a missing view, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

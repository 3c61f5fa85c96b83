/*
 * Holds typed references to the seventeen child views of R.layout.my_request_view plus its
 * RelativeLayout root: one ImageView, seven LinearLayouts and nine TextViews. inflate builds the
 * tree and hands it to bind, and bind can also be called directly on a tree that already exists.
 * bind searches the ids in a fixed order. It either constructs the object with all of them or
 * throws NullPointerException naming the first id it could not find.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

/**
 * Every field is final and set only by the private constructor, so an instance never changes after
 * bind returns it.
 */
public final class MyRequestViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * None of the public view fields can be null, since bind refuses to construct the object unless
   * every lookup found its view.
   */
  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final LinearLayout lt1;

  @NonNull
  public final LinearLayout lt2;

  @NonNull
  public final LinearLayout lt3;

  @NonNull
  public final LinearLayout lt4;

  @NonNull
  public final LinearLayout lt5;

  @NonNull
  public final LinearLayout ltMobile;

  @NonNull
  public final LinearLayout ltPickupBoy;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBookingDate;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDriverMobile;

  @NonNull
  public final TextView txtDriverName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtPickupDate;

  @NonNull
  public final TextView txtStatus;

  /**
   * The parameter order mirrors the return statement in bind; many arguments share a type, so
   * reordering them there would still compile but bind the wrong views.
   */
  private MyRequestViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCall,
      @NonNull LinearLayout lt1, @NonNull LinearLayout lt2, @NonNull LinearLayout lt3,
      @NonNull LinearLayout lt4, @NonNull LinearLayout lt5, @NonNull LinearLayout ltMobile,
      @NonNull LinearLayout ltPickupBoy, @NonNull TextView txtAddress,
      @NonNull TextView txtBookingDate, @NonNull TextView txtCategory,
      @NonNull TextView txtDriverMobile, @NonNull TextView txtDriverName, @NonNull TextView txtName,
      @NonNull TextView txtOrderId, @NonNull TextView txtPickupDate, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.lt1 = lt1;
    this.lt2 = lt2;
    this.lt3 = lt3;
    this.lt4 = lt4;
    this.lt5 = lt5;
    this.ltMobile = ltMobile;
    this.ltPickupBoy = ltPickupBoy;
    this.txtAddress = txtAddress;
    this.txtBookingDate = txtBookingDate;
    this.txtCategory = txtCategory;
    this.txtDriverMobile = txtDriverMobile;
    this.txtDriverName = txtDriverName;
    this.txtName = txtName;
    this.txtOrderId = txtOrderId;
    this.txtPickupDate = txtPickupDate;
    this.txtStatus = txtStatus;
  }

  /**
   * Returns the RelativeLayout root unchanged, the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRequestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand means root is always the inflated layout and never
    // the parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.my_request_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRequestViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Any break leaves this labeled block early and skips the constructor call, so the error code
    // below only runs when a lookup failed.
    missingId: {
      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      // The numbered LinearLayouts are checked in ascending order; with lt1 present and lt2
      // missing, id is R.id.lt2 when the block exits and that name appears in the exception.
      id = R.id.lt1;
      LinearLayout lt1 = ViewBindings.findChildViewById(rootView, id);
      if (lt1 == null) {
        break missingId;
      }

      id = R.id.lt2;
      LinearLayout lt2 = ViewBindings.findChildViewById(rootView, id);
      if (lt2 == null) {
        break missingId;
      }

      id = R.id.lt3;
      LinearLayout lt3 = ViewBindings.findChildViewById(rootView, id);
      if (lt3 == null) {
        break missingId;
      }

      id = R.id.lt4;
      LinearLayout lt4 = ViewBindings.findChildViewById(rootView, id);
      if (lt4 == null) {
        break missingId;
      }

      id = R.id.lt5;
      LinearLayout lt5 = ViewBindings.findChildViewById(rootView, id);
      if (lt5 == null) {
        break missingId;
      }

      id = R.id.ltMobile;
      LinearLayout ltMobile = ViewBindings.findChildViewById(rootView, id);
      if (ltMobile == null) {
        break missingId;
      }

      id = R.id.ltPickupBoy;
      LinearLayout ltPickupBoy = ViewBindings.findChildViewById(rootView, id);
      if (ltPickupBoy == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtBookingDate;
      TextView txtBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingDate == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtDriverMobile;
      TextView txtDriverMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverMobile == null) {
        break missingId;
      }

      id = R.id.txtDriverName;
      TextView txtDriverName = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtPickupDate;
      TextView txtPickupDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupDate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new MyRequestViewBinding((RelativeLayout) rootView, imgCall, lt1, lt2, lt3, lt4, lt5,
          ltMobile, ltPickupBoy, txtAddress, txtBookingDate, txtCategory, txtDriverMobile,
          txtDriverName, txtName, txtOrderId, txtPickupDate, txtStatus);
    }
    // Converts the failing numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

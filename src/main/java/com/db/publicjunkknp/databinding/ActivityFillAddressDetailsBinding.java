/*
 * Maps the eleven views of layout activity_fill_address_details to final fields. For city,
 * country, pincode and state it holds both an AutoCompleteTextView and a plain EditText, and bind
 * requires all eight of them, along with the add button and the address and landmark fields.
 * Inflation runs through bind, which searches in the order listed and throws on the first absent
 * id, so any binding that exists has no null field.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class ActivityFillAddressDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AutoCompleteTextView, so its dropdown methods can be called without a cast. The
   * matching et field below is a separate view with its own id.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteCity;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountry;

  @NonNull
  public final AutoCompleteTextView autoCompletePincode;

  @NonNull
  public final AutoCompleteTextView autoCompleteState;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etLandmark;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etState;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityFillAddressDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteCity,
      @NonNull AutoCompleteTextView autoCompleteCountry,
      @NonNull AutoCompleteTextView autoCompletePincode,
      @NonNull AutoCompleteTextView autoCompleteState, @NonNull AppCompatButton btnAdd,
      @NonNull EditText etAddress, @NonNull EditText etCity, @NonNull EditText etCountry,
      @NonNull EditText etLandmark, @NonNull EditText etPincode, @NonNull EditText etState) {
    this.rootView = rootView;
    this.autoCompleteCity = autoCompleteCity;
    this.autoCompleteCountry = autoCompleteCountry;
    this.autoCompletePincode = autoCompletePincode;
    this.autoCompleteState = autoCompleteState;
    this.btnAdd = btnAdd;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etLandmark = etLandmark;
    this.etPincode = etPincode;
    this.etState = etState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the binding wraps the layout root. Attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fill_address_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillAddressDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it is the id of the missing view.
    int id;
    missingId: {
      // The four autoComplete lookups come first, so a layout lacking both autoCompleteCity and
      // etCity reports autoCompleteCity.
      id = R.id.autoCompleteCity;
      AutoCompleteTextView autoCompleteCity = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCity == null) {
        break missingId;
      }

      id = R.id.autoCompleteCountry;
      AutoCompleteTextView autoCompleteCountry = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCountry == null) {
        break missingId;
      }

      id = R.id.autoCompletePincode;
      AutoCompleteTextView autoCompletePincode = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePincode == null) {
        break missingId;
      }

      id = R.id.autoCompleteState;
      AutoCompleteTextView autoCompleteState = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteState == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The plain text fields follow in alphabetical order of their ids, matching the
      // constructor's parameter order.
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCountry;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etLandmark;
      EditText etLandmark = ViewBindings.findChildViewById(rootView, id);
      if (etLandmark == null) {
        break missingId;
      }

      id = R.id.etPincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.etState;
      EditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      // Passes the eleven found views plus the root. A root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new ActivityFillAddressDetailsBinding((LinearLayout) rootView, autoCompleteCity,
          autoCompleteCountry, autoCompletePincode, autoCompleteState, btnAdd, etAddress, etCity,
          etCountry, etLandmark, etPincode, etState);
    }
    // For example, a layout without etLandmark yields a message ending in "id/etLandmark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

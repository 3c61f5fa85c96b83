/*
 * Gives typed access to the twelve views of layout activity_link_account: three update buttons,
 * five text fields, three LinearLayout groups named ltBank, ltPaytm and ltUpi, and a title. bind
 * looks up all twelve in alphabetical order of their ids and throws on the first one absent. Any
 * returned binding therefore has every group and field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class ActivityLinkAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBankUpdate;

  @NonNull
  public final AppCompatButton btnPaytmUpdate;

  @NonNull
  public final AppCompatButton btnUPIUpdate;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etIFSC;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etUpiAddress;

  /**
   * The three lt fields are child LinearLayouts, separate from rootView even though they share its
   * type.
   */
  @NonNull
  public final LinearLayout ltBank;

  @NonNull
  public final LinearLayout ltPaytm;

  @NonNull
  public final LinearLayout ltUpi;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so only bind creates instances, after each of the twelve lookups has returned a view.
   */
  private ActivityLinkAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBankUpdate, @NonNull AppCompatButton btnPaytmUpdate,
      @NonNull AppCompatButton btnUPIUpdate, @NonNull EditText etAccountNumber,
      @NonNull EditText etBankName, @NonNull EditText etIFSC, @NonNull EditText etMobileNo,
      @NonNull EditText etUpiAddress, @NonNull LinearLayout ltBank, @NonNull LinearLayout ltPaytm,
      @NonNull LinearLayout ltUpi, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBankUpdate = btnBankUpdate;
    this.btnPaytmUpdate = btnPaytmUpdate;
    this.btnUPIUpdate = btnUPIUpdate;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etIFSC = etIFSC;
    this.etMobileNo = etMobileNo;
    this.etUpiAddress = etUpiAddress;
    this.ltBank = ltBank;
    this.ltPaytm = ltPaytm;
    this.ltUpi = ltUpi;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the binding wraps the layout root. With attachToParent true the root
    // is added to parent next, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_link_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. A null result breaks out with id still naming that view,
    // and the later lookups are skipped.
    missingId: {
      // Buttons are checked first, so a layout missing both btnBankUpdate and ltBank reports
      // btnBankUpdate.
      id = R.id.btnBankUpdate;
      AppCompatButton btnBankUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnBankUpdate == null) {
        break missingId;
      }

      id = R.id.btnPaytmUpdate;
      AppCompatButton btnPaytmUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnPaytmUpdate == null) {
        break missingId;
      }

      id = R.id.btnUPIUpdate;
      AppCompatButton btnUPIUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUPIUpdate == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etBankName;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etIFSC;
      EditText etIFSC = ViewBindings.findChildViewById(rootView, id);
      if (etIFSC == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etUpiAddress;
      EditText etUpiAddress = ViewBindings.findChildViewById(rootView, id);
      if (etUpiAddress == null) {
        break missingId;
      }

      // The group layouts are required like the fields. A layout without ltPaytm fails here even
      // if every button and text field above was found.
      id = R.id.ltBank;
      LinearLayout ltBank = ViewBindings.findChildViewById(rootView, id);
      if (ltBank == null) {
        break missingId;
      }

      id = R.id.ltPaytm;
      LinearLayout ltPaytm = ViewBindings.findChildViewById(rootView, id);
      if (ltPaytm == null) {
        break missingId;
      }

      id = R.id.ltUpi;
      LinearLayout ltUpi = ViewBindings.findChildViewById(rootView, id);
      if (ltUpi == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityLinkAccountBinding((LinearLayout) rootView, btnBankUpdate, btnPaytmUpdate,
          btnUPIUpdate, etAccountNumber, etBankName, etIFSC, etMobileNo, etUpiAddress, ltBank,
          ltPaytm, ltUpi, txtTitle);
    }
    // For example, a layout lacking txtTitle, the last lookup, gives a message ending in
    // "id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the send button and the two text fields of layout activity_contact_us.
 * Inflation goes through bind, which checks btnSend, etMessage and etName in that order and throws
 * on the first one absent, so a returned binding has all three.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etName;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSend,
      @NonNull EditText etMessage, @NonNull EditText etName) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the returned view is the layout root either way.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, leaving id on that view.
      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      return new ActivityContactUsBinding((LinearLayout) rootView, btnSend, etMessage, etName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, for example one ending in "id/etName", turns the bare int into a readable
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the login screen typed access to its views from the activity_login layout. Both inflate
 * overloads end in bind. bind finds the verify button, the Google login card, the mobile field and
 * the two policy texts under the root, then passes them to the private constructor. The fields are
 * final, so each instance stays tied to the one tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final CardView cardGoogleLogin;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTerms;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnVerify,
      @NonNull CardView cardGoogleLogin, @NonNull EditText etMobile,
      @NonNull TextView txtPrivacyPolicy, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.cardGoogleLogin = cardGoogleLogin;
    this.etMobile = etMobile;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so parent only supplies layout params. The
    // addView below does any attaching, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this labeled block therefore
    // leaves id on the first missing view, and later views are not searched.
    missingId: {
      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cardGoogleLogin;
      CardView cardGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardGoogleLogin == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, btnVerify, cardGoogleLogin, etMobile,
          txtPrivacyPolicy, txtTerms);
    }
    // getResourceName gives the package-qualified name, so a missing etMobile reports a name
    // ending in ":id/etMobile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

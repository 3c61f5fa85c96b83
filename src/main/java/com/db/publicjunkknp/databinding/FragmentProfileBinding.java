/*
 * Wraps the views of the profile layout so callers reach each one through a typed field instead of
 * repeated lookups. Callers get an instance in one of two ways: from an inflate method, which
 * builds the tree from R.layout.fragment_profile and passes it to bind, or by calling bind
 * directly on a tree that was inflated elsewhere. bind looks up twenty-two child views in a fixed
 * order and throws at the first one that is absent. Otherwise it hands all of them, with the root,
 * to the private constructor. The resulting object holds only final references and does no work
 * after construction.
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
 * Instances never change, because every field is final and assigned once by the private
 * constructor, and bind is the only path that produces one.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private so callers go through getRoot, which returns this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null once the object exists, because bind throws before
   * construction if any lookup returns null, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgInsta;

  @NonNull
  public final ImageView imgLinkedIn;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final LinearLayout ltLinks;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlContactInfo;

  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RelativeLayout rlHowWorks;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlMyAddress;

  @NonNull
  public final RelativeLayout rlMyUpisOrAccount;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlRateUs;

  @NonNull
  public final RelativeLayout rlScrabImpact;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTerms;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView walletamountv;

  /**
   * Arguments arrive in the same order bind collects them; many share a type, so swapping two here
   * would still compile but wire the wrong view to a field.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFb,
      @NonNull ImageView imgInsta, @NonNull ImageView imgLinkedIn, @NonNull ImageView imgTwitter,
      @NonNull LinearLayout ltLinks, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlContactInfo, @NonNull RelativeLayout rlContactUs,
      @NonNull RelativeLayout rlHowWorks, @NonNull RelativeLayout rlLogout,
      @NonNull RelativeLayout rlMyAddress, @NonNull RelativeLayout rlMyUpisOrAccount,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlProfile,
      @NonNull RelativeLayout rlRateUs, @NonNull RelativeLayout rlScrabImpact,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlTerms, @NonNull TextView txtEmail,
      @NonNull TextView txtMobile, @NonNull TextView txtName, @NonNull TextView walletamountv) {
    this.rootView = rootView;
    this.imgFb = imgFb;
    this.imgInsta = imgInsta;
    this.imgLinkedIn = imgLinkedIn;
    this.imgTwitter = imgTwitter;
    this.ltLinks = ltLinks;
    this.rlAboutUs = rlAboutUs;
    this.rlContactInfo = rlContactInfo;
    this.rlContactUs = rlContactUs;
    this.rlHowWorks = rlHowWorks;
    this.rlLogout = rlLogout;
    this.rlMyAddress = rlMyAddress;
    this.rlMyUpisOrAccount = rlMyUpisOrAccount;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlProfile = rlProfile;
    this.rlRateUs = rlRateUs;
    this.rlScrabImpact = rlScrabImpact;
    this.rlShare = rlShare;
    this.rlTerms = rlTerms;
    this.txtEmail = txtEmail;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.walletamountv = walletamountv;
  }

  /**
   * Returns the same root view on every call, typed as RelativeLayout rather than the plain View
   * the interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned root is the inflated layout
    // itself and not the parent; the parent is still passed so the root's layout parameters are
    // resolved against it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and which contains all twenty-two ids below
   * that root; it neither inflates nor attaches anything.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // In this labeled block a successful run returns from inside, and each break jumps past the
    // return to the error code with id still holding the failed lookup's id.
    missingId: {
      // Order matters only for error reporting: if imgFb and imgInsta are found but imgLinkedIn is
      // not, the break leaves id equal to R.id.imgLinkedIn and that name is reported, even if
      // later views are also absent.
      id = R.id.imgFb;
      ImageView imgFb = ViewBindings.findChildViewById(rootView, id);
      if (imgFb == null) {
        break missingId;
      }

      id = R.id.imgInsta;
      ImageView imgInsta = ViewBindings.findChildViewById(rootView, id);
      if (imgInsta == null) {
        break missingId;
      }

      id = R.id.imgLinkedIn;
      ImageView imgLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkedIn == null) {
        break missingId;
      }

      id = R.id.imgTwitter;
      ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.ltLinks;
      LinearLayout ltLinks = ViewBindings.findChildViewById(rootView, id);
      if (ltLinks == null) {
        break missingId;
      }

      id = R.id.rlAboutUs;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rlContactInfo;
      RelativeLayout rlContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlContactInfo == null) {
        break missingId;
      }

      id = R.id.rlContactUs;
      RelativeLayout rlContactUs = ViewBindings.findChildViewById(rootView, id);
      if (rlContactUs == null) {
        break missingId;
      }

      id = R.id.rlHowWorks;
      RelativeLayout rlHowWorks = ViewBindings.findChildViewById(rootView, id);
      if (rlHowWorks == null) {
        break missingId;
      }

      id = R.id.rlLogout;
      RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rlMyAddress;
      RelativeLayout rlMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlMyAddress == null) {
        break missingId;
      }

      id = R.id.rlMyUpisOrAccount;
      RelativeLayout rlMyUpisOrAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlMyUpisOrAccount == null) {
        break missingId;
      }

      id = R.id.rlPrivacyPolicy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rlRateUs;
      RelativeLayout rlRateUs = ViewBindings.findChildViewById(rootView, id);
      if (rlRateUs == null) {
        break missingId;
      }

      id = R.id.rlScrabImpact;
      RelativeLayout rlScrabImpact = ViewBindings.findChildViewById(rootView, id);
      if (rlScrabImpact == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rlTerms;
      RelativeLayout rlTerms = ViewBindings.findChildViewById(rootView, id);
      if (rlTerms == null) {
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

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.walletamountv;
      TextView walletamountv = ViewBindings.findChildViewById(rootView, id);
      if (walletamountv == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the lookups do not check the root's
      // type, so a root that is not a RelativeLayout throws ClassCastException here.
      return new FragmentProfileBinding((RelativeLayout) rootView, imgFb, imgInsta, imgLinkedIn,
          imgTwitter, ltLinks, rlAboutUs, rlContactInfo, rlContactUs, rlHowWorks, rlLogout,
          rlMyAddress, rlMyUpisOrAccount, rlPrivacyPolicy, rlProfile, rlRateUs, rlScrabImpact,
          rlShare, rlTerms, txtEmail, txtMobile, txtName, walletamountv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it; its message is the fixed
    // prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

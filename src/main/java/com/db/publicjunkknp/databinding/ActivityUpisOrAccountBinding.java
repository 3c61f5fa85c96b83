/*
 * Binds the UPI-or-account layout, rooted at a ConstraintLayout, to typed fields for its buttons,
 * images, text views, two RelativeLayouts and a toolbar. inflate builds the tree from the layout
 * resource and passes the root to bind; bind resolves each of the 28 child ids one at a time in
 * declaration order and constructs the binding only when all of them are present. The first absent
 * id stops the search and is reported by resource name in a NullPointerException, so callers never
 * see a partially filled binding. main and getRoot both return the root that bind received.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class ActivityUpisOrAccountBinding implements ViewBinding {
  /**
   * The root passed to bind; the same object as main, returned by getRoot typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * There are three btnLink fields but four of each other numbered group (btnSetDefault, imgImage,
   * txtDefault, txtLabel), so code that handles the groups by index has to treat the fourth slot
   * as having no btnLink.
   */
  @NonNull
  public final AppCompatButton btnLink;

  @NonNull
  public final AppCompatButton btnLink2;

  @NonNull
  public final AppCompatButton btnLink3;

  /**
   * btnSetDefault has no suffix while its siblings run 2 to 4; the unsuffixed name is the first of
   * the group.
   */
  @NonNull
  public final AppCompatButton btnSetDefault;

  @NonNull
  public final AppCompatButton btnSetDefault2;

  @NonNull
  public final AppCompatButton btnSetDefault3;

  @NonNull
  public final AppCompatButton btnSetDefault4;

  @NonNull
  public final ImageView imgBack;

  /**
   * Same numbering as the other groups: the unsuffixed imgImage is the first, then imgImage2 to
   * imgImage4.
   */
  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgImage2;

  @NonNull
  public final ImageView imgImage3;

  @NonNull
  public final ImageView imgImage4;

  /**
   * Root view itself rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final RelativeLayout rlToolHome;

  @NonNull
  public final Toolbar toolbar;

  /**
   * txtDefault and txtLabel follow the same unsuffixed-then-2-to-4 numbering as btnSetDefault.
   */
  @NonNull
  public final TextView txtDefault;

  @NonNull
  public final TextView txtDefault2;

  @NonNull
  public final TextView txtDefault3;

  @NonNull
  public final TextView txtDefault4;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLabel2;

  @NonNull
  public final TextView txtLabel3;

  @NonNull
  public final TextView txtLabel4;

  /**
   * txtMobile, txtTextBank and txtTextUpi are single views with no numbered siblings.
   */
  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtTextBank;

  @NonNull
  public final TextView txtTextUpi;

  @NonNull
  public final TextView txtToolbar;

  /**
   * The constructor is private; bind is the only caller and passes its 29 arguments in exactly
   * this order, many of them sharing a type.
   */
  private ActivityUpisOrAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLink, @NonNull AppCompatButton btnLink2,
      @NonNull AppCompatButton btnLink3, @NonNull AppCompatButton btnSetDefault,
      @NonNull AppCompatButton btnSetDefault2, @NonNull AppCompatButton btnSetDefault3,
      @NonNull AppCompatButton btnSetDefault4, @NonNull ImageView imgBack,
      @NonNull ImageView imgImage, @NonNull ImageView imgImage2, @NonNull ImageView imgImage3,
      @NonNull ImageView imgImage4, @NonNull ConstraintLayout main, @NonNull RelativeLayout rlCash,
      @NonNull RelativeLayout rlToolHome, @NonNull Toolbar toolbar, @NonNull TextView txtDefault,
      @NonNull TextView txtDefault2, @NonNull TextView txtDefault3, @NonNull TextView txtDefault4,
      @NonNull TextView txtLabel, @NonNull TextView txtLabel2, @NonNull TextView txtLabel3,
      @NonNull TextView txtLabel4, @NonNull TextView txtMobile, @NonNull TextView txtTextBank,
      @NonNull TextView txtTextUpi, @NonNull TextView txtToolbar) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.btnLink2 = btnLink2;
    this.btnLink3 = btnLink3;
    this.btnSetDefault = btnSetDefault;
    this.btnSetDefault2 = btnSetDefault2;
    this.btnSetDefault3 = btnSetDefault3;
    this.btnSetDefault4 = btnSetDefault4;
    this.imgBack = imgBack;
    this.imgImage = imgImage;
    this.imgImage2 = imgImage2;
    this.imgImage3 = imgImage3;
    this.imgImage4 = imgImage4;
    this.main = main;
    this.rlCash = rlCash;
    this.rlToolHome = rlToolHome;
    this.toolbar = toolbar;
    this.txtDefault = txtDefault;
    this.txtDefault2 = txtDefault2;
    this.txtDefault3 = txtDefault3;
    this.txtDefault4 = txtDefault4;
    this.txtLabel = txtLabel;
    this.txtLabel2 = txtLabel2;
    this.txtLabel3 = txtLabel3;
    this.txtLabel4 = txtLabel4;
    this.txtMobile = txtMobile;
    this.txtTextBank = txtTextBank;
    this.txtTextUpi = txtTextUpi;
    this.txtToolbar = txtToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpisOrAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpisOrAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation so the layout's own root is returned for bind, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_upis_or_account, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpisOrAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so a break out of this labeled block leaves id set to the
    // first missing view, and views after it are not searched.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children, not the root itself, so these
      // ids must belong to descendants.
      id = R.id.btnLink;
      AppCompatButton btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btnLink2;
      AppCompatButton btnLink2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLink2 == null) {
        break missingId;
      }

      id = R.id.btnLink3;
      AppCompatButton btnLink3 = ViewBindings.findChildViewById(rootView, id);
      if (btnLink3 == null) {
        break missingId;
      }

      id = R.id.btnSetDefault;
      AppCompatButton btnSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefault == null) {
        break missingId;
      }

      id = R.id.btnSetDefault2;
      AppCompatButton btnSetDefault2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefault2 == null) {
        break missingId;
      }

      id = R.id.btnSetDefault3;
      AppCompatButton btnSetDefault3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefault3 == null) {
        break missingId;
      }

      id = R.id.btnSetDefault4;
      AppCompatButton btnSetDefault4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefault4 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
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

      // The root is cast, not looked up, so main cannot take the missing-view path; a root of a
      // different type throws ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The lookup order continues alphabetically after main; moving a view in the layout does not
      // change this order.
      id = R.id.rlCash;
      RelativeLayout rlCash = ViewBindings.findChildViewById(rootView, id);
      if (rlCash == null) {
        break missingId;
      }

      id = R.id.rlToolHome;
      RelativeLayout rlToolHome = ViewBindings.findChildViewById(rootView, id);
      if (rlToolHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDefault;
      TextView txtDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtDefault == null) {
        break missingId;
      }

      id = R.id.txtDefault2;
      TextView txtDefault2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDefault2 == null) {
        break missingId;
      }

      id = R.id.txtDefault3;
      TextView txtDefault3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDefault3 == null) {
        break missingId;
      }

      id = R.id.txtDefault4;
      TextView txtDefault4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDefault4 == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtLabel2;
      TextView txtLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel2 == null) {
        break missingId;
      }

      id = R.id.txtLabel3;
      TextView txtLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel3 == null) {
        break missingId;
      }

      id = R.id.txtLabel4;
      TextView txtLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel4 == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtTextBank;
      TextView txtTextBank = ViewBindings.findChildViewById(rootView, id);
      if (txtTextBank == null) {
        break missingId;
      }

      id = R.id.txtTextUpi;
      TextView txtTextUpi = ViewBindings.findChildViewById(rootView, id);
      if (txtTextUpi == null) {
        break missingId;
      }

      id = R.id.txtToolbar;
      TextView txtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; since several groups share
      // AppCompatButton, ImageView or TextView, a swapped pair would compile and bind the wrong
      // views.
      return new ActivityUpisOrAccountBinding((ConstraintLayout) rootView, btnLink, btnLink2,
          btnLink3, btnSetDefault, btnSetDefault2, btnSetDefault3, btnSetDefault4, imgBack,
          imgImage, imgImage2, imgImage3, imgImage4, main, rlCash, rlToolHome, toolbar, txtDefault,
          txtDefault2, txtDefault3, txtDefault4, txtLabel, txtLabel2, txtLabel3, txtLabel4,
          txtMobile, txtTextBank, txtTextUpi, txtToolbar);
    }
    // For example, if every view up to txtLabel4 is found but txtMobile is not, id holds
    // R.id.txtMobile and the message ends with its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

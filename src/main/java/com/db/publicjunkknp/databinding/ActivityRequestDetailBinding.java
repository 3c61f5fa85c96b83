/*
 * Binds the request detail layout to typed view references. inflate builds the tree from
 * R.layout.activity_request_detail and hands its root to bind. bind looks up each required child
 * by id and either returns a binding holding all of them or throws. The root must be a
 * SwipeRefreshLayout, and it is stored both as the root and as the swipeRefreshLayout field.
 * Callers can use inflate for a fresh tree, or bind for a tree already inflated from the same
 * layout. The binding keeps no other state: every field is final and set once.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

/**
 * Holds one final reference per required view in the layout, so callers reach views without their
 * own findViewById calls. Instances come only from bind, which has already checked that each
 * reference is non-null.
 */
public final class ActivityRequestDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to SwipeRefreshLayout. It is the same object as the
   * swipeRefreshLayout field, and getRoot hands it out.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnReschedule;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgImage1;

  @NonNull
  public final ImageView imgImage2;

  @NonNull
  public final ImageView imgImage3;

  @NonNull
  public final ImageView imgImage4;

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
  public final LinearLayout ltButtons;

  @NonNull
  public final LinearLayout ltImages;

  @NonNull
  public final LinearLayout ltMobile;

  @NonNull
  public final LinearLayout ltPickupBoy;

  /**
   * Found by id below the root, so this is a descendant RelativeLayout, not the root itself.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlToolHome;

  /**
   * Not looked up by id: bind fills it with the cast root, so this field and rootView are one
   * instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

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
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtPayMode;

  @NonNull
  public final TextView txtPickupDate;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtToolbar;

  /**
   * Private and free of checks; it only copies each argument into its field, relying on bind to
   * have rejected any null lookup first. The argument order must match the call in bind, because
   * swapping two views of the same type would still compile and bind the wrong view.
   */
  private ActivityRequestDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnReschedule,
      @NonNull ImageView imgBack, @NonNull ImageView imgCall, @NonNull ImageView imgImage1,
      @NonNull ImageView imgImage2, @NonNull ImageView imgImage3, @NonNull ImageView imgImage4,
      @NonNull LinearLayout lt1, @NonNull LinearLayout lt2, @NonNull LinearLayout lt3,
      @NonNull LinearLayout lt4, @NonNull LinearLayout lt5, @NonNull LinearLayout ltButtons,
      @NonNull LinearLayout ltImages, @NonNull LinearLayout ltMobile,
      @NonNull LinearLayout ltPickupBoy, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlToolHome,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtAddress, @NonNull TextView txtBookingDate, @NonNull TextView txtCategory,
      @NonNull TextView txtDriverMobile, @NonNull TextView txtDriverName,
      @NonNull TextView txtGrandTotal, @NonNull TextView txtName, @NonNull TextView txtOrderId,
      @NonNull TextView txtPayMode, @NonNull TextView txtPickupDate, @NonNull TextView txtStatus,
      @NonNull TextView txtToolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReschedule = btnReschedule;
    this.imgBack = imgBack;
    this.imgCall = imgCall;
    this.imgImage1 = imgImage1;
    this.imgImage2 = imgImage2;
    this.imgImage3 = imgImage3;
    this.imgImage4 = imgImage4;
    this.lt1 = lt1;
    this.lt2 = lt2;
    this.lt3 = lt3;
    this.lt4 = lt4;
    this.lt5 = lt5;
    this.ltButtons = ltButtons;
    this.ltImages = ltImages;
    this.ltMobile = ltMobile;
    this.ltPickupBoy = ltPickupBoy;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlToolHome = rlToolHome;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtBookingDate = txtBookingDate;
    this.txtCategory = txtCategory;
    this.txtDriverMobile = txtDriverMobile;
    this.txtDriverName = txtDriverName;
    this.txtGrandTotal = txtGrandTotal;
    this.txtName = txtName;
    this.txtOrderId = txtOrderId;
    this.txtPayMode = txtPayMode;
    this.txtPickupDate = txtPickupDate;
    this.txtStatus = txtStatus;
    this.txtToolbar = txtToolbar;
  }

  /**
   * Returns the tree root given to bind. After inflate with attachToParent false, this view has no
   * parent yet, and the caller must place it.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater has no container to
   * build layout params for, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; with parent null, the addView call below throws
   * NullPointerException after the tree is already built.
   */
  @NonNull
  public static ActivityRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that fit the
    // parent's type without adding the view. Adding is done separately so that root is always the
    // layout's own root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_request_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failure in bind leaves the new tree already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one made by inflate. Ids are checked
   * in a fixed order, and the first missing one ends the search with NullPointerException. A root
   * of the wrong type fails the cast with ClassCastException, but only once every lookup before
   * that cast has succeeded.
   */
  @NonNull
  public static ActivityRequestDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // The block never completes normally: it ends either in the return or in a break, so the code
    // after it runs only for a missing view.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the views below rootView, never rootView itself, and returns
      // null when no descendant carries the id. The result is cast to the declared variable type,
      // so a view of another class under this id gives ClassCastException rather than null.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Example: with btnCancel present and btnReschedule absent, id holds R.id.btnReschedule at
      // the break, and the message after the block names that view.
      id = R.id.btnReschedule;
      AppCompatButton btnReschedule = ViewBindings.findChildViewById(rootView, id);
      if (btnReschedule == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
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

      id = R.id.ltButtons;
      LinearLayout ltButtons = ViewBindings.findChildViewById(rootView, id);
      if (ltButtons == null) {
        break missingId;
      }

      id = R.id.ltImages;
      LinearLayout ltImages = ViewBindings.findChildViewById(rootView, id);
      if (ltImages == null) {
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

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the reference is taken here; no adapter or layout manager is attached, so setting
      // those is left to the code that uses the binding.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlToolHome;
      RelativeLayout rlToolHome = ViewBindings.findChildViewById(rootView, id);
      if (rlToolHome == null) {
        break missingId;
      }

      // A child lookup never returns the root, so this field comes from casting rootView, which
      // throws ClassCastException for a root of any other type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups resume after the cast. Each check sets id first, so a missing view from here on
      // still reports its own id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.txtGrandTotal;
      TextView txtGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtGrandTotal == null) {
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

      id = R.id.txtPayMode;
      TextView txtPayMode = ViewBindings.findChildViewById(rootView, id);
      if (txtPayMode == null) {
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

      id = R.id.txtToolbar;
      TextView txtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbar == null) {
        break missingId;
      }

      // Reached only when all 33 child lookups returned non-null. rootView is cast again for the
      // root argument and passed once more as swipeRefreshLayout, so both names refer to the same
      // view.
      return new ActivityRequestDetailBinding((SwipeRefreshLayout) rootView, btnCancel,
          btnReschedule, imgBack, imgCall, imgImage1, imgImage2, imgImage3, imgImage4, lt1, lt2,
          lt3, lt4, lt5, ltButtons, ltImages, ltMobile, ltPickupBoy, main, recyclerView,
          rlToolHome, swipeRefreshLayout, toolbar, txtAddress, txtBookingDate, txtCategory,
          txtDriverMobile, txtDriverName, txtGrandTotal, txtName, txtOrderId, txtPayMode,
          txtPickupDate, txtStatus, txtToolbar);
    }
    // getResourceName turns the int id into its package:type/entry form, for instance a name
    // ending in id/txtStatus, so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates out of bind and inflate without any
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

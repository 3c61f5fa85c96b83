/*
 * Wraps the view tree of the fragment_home layout. inflate turns the layout resource into views,
 * then bind finds each required descendant by id and passes them all to the private constructor,
 * which stores them as final public fields. The root is a SwipeRefreshLayout and is exposed twice,
 * through getRoot and through the swipeRefreshLayout field. Instances come only from inflate or
 * bind, and a missing view ends construction with an exception naming the first id not found, so
 * no field is ever left null.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.db.publicjunkknp.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * A view binding class for the layout file res/layout/fragment_home.xml.
 *
 * Provides access to the views with IDs and their associated tags defined in
 * the layout file.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to SwipeRefreshLayout; it is the same object stored in
   * swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup in bind, and is non-null
   * whenever a binding exists, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final AppCompatButton btnRaise;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgLocIcon;

  @NonNull
  public final FrameLayout location;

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
  public final LinearLayout ltSlider;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlRequest;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot return the
   * same instance.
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
  public final TextView txtName;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtPayStatus;

  @NonNull
  public final TextView txtPickupDate;

  @NonNull
  public final TextView txtRequest;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the argument order must match the call at the end of bind.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppCompatButton btnRaise,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull ImageView imgCall,
      @NonNull ImageView imgLocIcon, @NonNull FrameLayout location, @NonNull LinearLayout lt1,
      @NonNull LinearLayout lt2, @NonNull LinearLayout lt3, @NonNull LinearLayout lt4,
      @NonNull LinearLayout lt5, @NonNull LinearLayout ltMobile,
      @NonNull LinearLayout ltPickupBoy, @NonNull LinearLayout ltSlider,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlRequest,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtAddress, @NonNull TextView txtBookingDate,
      @NonNull TextView txtCategory, @NonNull TextView txtDriverMobile,
      @NonNull TextView txtDriverName, @NonNull TextView txtName, @NonNull TextView txtOrderId,
      @NonNull TextView txtPayStatus, @NonNull TextView txtPickupDate,
      @NonNull TextView txtRequest, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnRaise = btnRaise;
    this.dotsIndicator = dotsIndicator;
    this.imgCall = imgCall;
    this.imgLocIcon = imgLocIcon;
    this.location = location;
    this.lt1 = lt1;
    this.lt2 = lt2;
    this.lt3 = lt3;
    this.lt4 = lt4;
    this.lt5 = lt5;
    this.ltMobile = ltMobile;
    this.ltPickupBoy = ltPickupBoy;
    this.ltSlider = ltSlider;
    this.rlLocation = rlLocation;
    this.rlRequest = rlRequest;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtBookingDate = txtBookingDate;
    this.txtCategory = txtCategory;
    this.txtDriverMobile = txtDriverMobile;
    this.txtDriverName = txtDriverName;
    this.txtName = txtName;
    this.txtOrderId = txtOrderId;
    this.txtPayStatus = txtPayStatus;
    this.txtPickupDate = txtPickupDate;
    this.txtRequest = txtRequest;
    this.viewPager = viewPager;
  }

  /**
   * Returns the top-level view, the SwipeRefreshLayout that was passed to bind.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so there is no container to turn the root's
   * layout attributes into layout parameters; the caller adds the root to a hierarchy later.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so parent only supplies layout
    // parameters; attaching is done by addView below, so the view passed to bind is the layout's
    // own root and not parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout that lacks a required id fails here with the
    // exception thrown there.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order, from btnRaise to view_pager. For example, if imgCall were
   * absent, btnRaise and dots_indicator would be found, id would hold R.id.imgCall at the break,
   * and the message would end with that id's resource name; later ids are not checked.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // id is set before each lookup so that, at a break, it holds the id that was not found.
      id = R.id.btnRaise;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the declared variable type fixes the cast, so a view of a different class under this
      // id throws ClassCastException.
      AppCompatButton btnRaise = ViewBindings.findChildViewById(rootView, id);
      if (btnRaise == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgLocIcon;
      ImageView imgLocIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLocIcon == null) {
        break missingId;
      }

      id = R.id.location;
      FrameLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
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

      id = R.id.ltSlider;
      LinearLayout ltSlider = ViewBindings.findChildViewById(rootView, id);
      if (ltSlider == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rlRequest;
      RelativeLayout rlRequest = ViewBindings.findChildViewById(rootView, id);
      if (rlRequest == null) {
        break missingId;
      }

      // The root itself is the SwipeRefreshLayout, so there is no lookup and no null check; a root
      // of another class throws ClassCastException here instead of the missing-view exception. id
      // still holds R.id.rlRequest at this point, but it is overwritten before the next possible
      // break.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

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

      id = R.id.txtPayStatus;
      TextView txtPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPayStatus == null) {
        break missingId;
      }

      id = R.id.txtPickupDate;
      TextView txtPickupDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupDate == null) {
        break missingId;
      }

      id = R.id.txtRequest;
      TextView txtRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtRequest == null) {
        break missingId;
      }

      // This is the last required view; control reaches the return below only when this lookup
      // succeeds.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if every lookup found a view, so each argument is non-null; rootView supplies
      // two arguments, the root and swipeRefreshLayout.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, btnRaise, dotsIndicator,
          imgCall, imgLocIcon, location, lt1, lt2, lt3, lt4, lt5, ltMobile, ltPickupBoy, ltSlider,
          rlLocation, rlRequest, swipeRefreshLayout, toolbar, txtAddress, txtBookingDate,
          txtCategory, txtDriverMobile, txtDriverName, txtName, txtOrderId, txtPayStatus,
          txtPickupDate, txtRequest, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

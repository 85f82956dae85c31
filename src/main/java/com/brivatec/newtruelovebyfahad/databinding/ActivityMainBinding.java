/*
 * Holds the main screen's inflated views. inflate creates the activity_main layout and passes its
 * root to bind. bind checks each required child by id in a fixed order and either builds the
 * binding or throws. The root view doubles as drawerLayout, so getRoot and drawerLayout return the
 * same object.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.frameme.photoeditor.collagemaker.effects.R;

/**
 * Views of the main screen (activity_main): the drawer and its navigation view, the ad label, banner and cross-promo card
 * and the bottom bar under the nav host; the nav host fragment is looked up by id.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * rootView and drawerLayout are both set from the same cast root in bind.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout navigationView;

  @NonNull
  public final TextView adTv;

  @NonNull
  public final FrameLayout flAdsBanner;

  @NonNull
  public final CardView crossPromoAdsCv;

  @NonNull
  public final BottomNavigationView bottomBar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout navigationView,
      @NonNull TextView adTv, @NonNull FrameLayout flAdsBanner, @NonNull CardView crossPromoAdsCv, @NonNull BottomNavigationView bottomBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.adTv = adTv;
    this.flAdsBanner = flAdsBanner;
    this.crossPromoAdsCv = crossPromoAdsCv;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false inflates without a parent and never attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; layout params come from parent when it is non-null, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id is set before each lookup so that, on a break, it still holds the id of the view that
      // was not found.
      id = R.id.navigation_view;
      LinearLayout navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.ad_tv;
      TextView adTv = ViewBindings.findChildViewById(rootView, id);
      if (adTv == null) {
        break missingId;
      }

      id = R.id.flAdsBanner;
      FrameLayout flAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBanner == null) {
        break missingId;
      }

      id = R.id.cross_promo_ads_cv;
      CardView crossPromoAdsCv = ViewBindings.findChildViewById(rootView, id);
      if (crossPromoAdsCv == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, navigationView, adTv, flAdsBanner, crossPromoAdsCv,
          bottomBar);
    }
    // Checks run in field order, so only the first missing view is reported. For example, if ad_tv
    // is absent, id is R.id.ad_tv and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

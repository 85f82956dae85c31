/*
 * Binds the activity_cross_promo_ads layout to typed view references: a ConstraintLayout root, a
 * FrameLayout for the ad image and an image view for the close button. inflate builds the layout
 * and delegates to bind, which looks up both children and fails with a NullPointerException naming
 * the first id it cannot find.
 */
package com.example.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.ads.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCrossPromoAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adImageLayout;

  @NonNull
  public final AppCompatImageView closeAdBtn;

  private ActivityCrossPromoAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adImageLayout, @NonNull AppCompatImageView closeAdBtn) {
    this.rootView = rootView;
    this.adImageLayout = adImageLayout;
    this.closeAdBtn = closeAdBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrossPromoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossPromoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind always receives the layout's own root; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_cross_promo_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossPromoAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id still names the view that was
    // missing.
    missingId: {
      id = R.id.ad_image_layout;
      FrameLayout adImageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adImageLayout == null) {
        break missingId;
      }

      id = R.id.close_ad_btn;
      AppCompatImageView closeAdBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeAdBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCrossPromoAdsBinding((ConstraintLayout) rootView, adImageLayout,
          closeAdBtn);
    }
    // Example: if ad_image_layout is found but close_ad_btn is not, id holds R.id.close_ad_btn and
    // the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the root and four descendant views of the full native screen layout. inflate always ends
 * in bind, which checks each required id in order and either builds the binding or throws naming
 * the first missing id.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.frameme.photoeditor.collagemaker.effects.R;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public final class ActivityFullNativeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView action1;

  @NonNull
  public final MaterialTextView adClose1;

  @NonNull
  public final FrameLayout flAdsNative;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private ActivityFullNativeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView action1, @NonNull MaterialTextView adClose1,
      @NonNull FrameLayout flAdsNative, @NonNull ConstraintLayout main,
      @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.action1 = action1;
    this.adClose1 = adClose1;
    this.flAdsNative = flAdsNative;
    this.main = main;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullNativeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullNativeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_native_screen, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here; the root
    // is inflated unattached and then added by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullNativeScreenBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the shared error path below with id still naming the missing
    // view.
    missingId: {
      id = R.id.action1;
      MaterialTextView action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.ad_close1;
      MaterialTextView adClose1 = ViewBindings.findChildViewById(rootView, id);
      if (adClose1 == null) {
        break missingId;
      }

      id = R.id.flAdsNative;
      FrameLayout flAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdsNative == null) {
        break missingId;
      }

      // main is the root view itself rather than a descendant. findChildViewById only searches
      // below the root, so the root is taken by casting instead of by id lookup, and main and
      // getRoot() return the same object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      // The cast for main has already run, so a root that is not a ConstraintLayout fails with
      // ClassCastException before shimmer_container_native is even looked up.
      return new ActivityFullNativeScreenBinding((ConstraintLayout) rootView, action1, adClose1,
          flAdsNative, main, shimmerContainerNative);
    }
    // Only action1, ad_close1, flAdsNative and shimmer_container_native can reach this path,
    // because main is never looked up by id and so can never be reported missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

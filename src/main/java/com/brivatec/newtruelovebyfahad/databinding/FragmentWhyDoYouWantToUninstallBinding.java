/*
 * Binds the fragment_why_do_you_want_to_uninstall layout: inflate creates the view tree and bind
 * looks up a Compose host view, two frame layouts and a shimmer container, returning an instance
 * only when all four are present.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivatec.newtruelovebyfahad.R$id;
import com.brivatec.newtruelovebyfahad.R$layout;

import androidx.viewbinding.ViewBindings;

public final class FragmentWhyDoYouWantToUninstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout flAdsNative;

  @NonNull
  public final FrameLayout flAdsNativeNew;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private FragmentWhyDoYouWantToUninstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull FrameLayout flAdsNative,
      @NonNull FrameLayout flAdsNativeNew, @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.flAdsNative = flAdsNative;
    this.flAdsNativeNew = flAdsNativeNew;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhyDoYouWantToUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind always gets the inflated root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R$layout.fragment_why_do_you_want_to_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhyDoYouWantToUninstallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R$id.flAdsNative;
      FrameLayout flAdsNative = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdsNative == null) {
        break missingId;
      }

      id = R$id.flAdsNative_new;
      FrameLayout flAdsNativeNew = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdsNativeNew == null) {
        break missingId;
      }

      id = R$id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the passed view is some
      // other type.
      return new FragmentWhyDoYouWantToUninstallBinding((ConstraintLayout) rootView, composeView,
          flAdsNative, flAdsNativeNew, shimmerContainerNative);
    }
    // Reached only by a break, with id still holding the resource id of the lookup that failed;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

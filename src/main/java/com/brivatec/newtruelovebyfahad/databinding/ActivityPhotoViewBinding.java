/*
 * Wraps the activity_photo_view layout so an activity can reach its views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child under that root, wraps the container child in its own
 * LayoutBannerContainerCustomBinding, and passes everything to the private constructor. The root
 * must be a ConstraintLayout. If any required view is absent, no binding is built and an exception
 * names the missing ID.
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

import com.example.ads.databinding.LayoutBannerContainerCustomBinding;
import com.brivatec.newtruelovebyfahad.R$id;
import com.brivatec.newtruelovebyfahad.R$layout;

import androidx.viewbinding.ViewBindings;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LayoutBannerContainerCustomBinding container;

  @NonNull
  public final FrameLayout flAdsBanner;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityPhotoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull LayoutBannerContainerCustomBinding container,
      @NonNull FrameLayout flAdsBanner, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.container = container;
    this.flAdsBanner = flAdsBanner;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater does not turn the root's layout_ attributes into
    // LayoutParams; the caller's container has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while false leaves
    // attaching to the next step. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R$layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's ID, so
    // the message below names the first view missing in lookup order.
    missingId: {
      id = R$id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R$id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // The included layout is bound separately, so this step can fail inside
      // LayoutBannerContainerCustomBinding.bind even when the container view itself was found.
      LayoutBannerContainerCustomBinding binding_container = LayoutBannerContainerCustomBinding.bind(container);

      id = R$id.flAdsBanner;
      FrameLayout flAdsBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdsBanner == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityPhotoViewBinding((ConstraintLayout) rootView, composeView, binding_container,
          flAdsBanner, main);
    }
    // For example, if compose_view is found but container is not, id is R$id.container here and
    // the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

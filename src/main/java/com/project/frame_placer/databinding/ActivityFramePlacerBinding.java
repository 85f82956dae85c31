/*
 * Binds the frame placer screen's layout to typed fields. Both inflate overloads end in bind,
 * which finds the banner container and then the navigation host by ID under the root and keeps
 * them with that root. If a view is missing, bind throws a NullPointerException naming its ID. The
 * root must be a ConstraintLayout or the cast in bind fails.
 */
package com.project.frame_placer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.frameme.photoeditor.collagemaker.effects.R;

/**
 * Views of the frame placer screen: the editors' navigation host and the banner container under it.
 */
public final class ActivityFramePlacerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdsBanner;

  @NonNull
  public final FragmentContainerView navHostFragment;

  public ActivityFramePlacerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdsBanner,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.flAdsBanner = flAdsBanner;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFramePlacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFramePlacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from that parent but
    // still returns the layout's root rather than the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_frame_placer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFramePlacerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves the ID of the first view not found.
    // For example, if only navHostFragment is absent, the message ends in its
    // package:id/navHostFragment name.
    missingId: {      id = R.id.flAdsBanner;
      FrameLayout flAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBanner == null) {
        break missingId;
      }
      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }
      return new ActivityFramePlacerBinding((ConstraintLayout) rootView, flAdsBanner, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

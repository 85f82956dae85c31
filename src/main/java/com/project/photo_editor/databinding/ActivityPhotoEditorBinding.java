/*
 * Holds typed references to the photo editor layout's root, its banner container and its
 * navigation host. Each view is looked up by id once, when the layout is inflated, so callers
 * reach them as fields instead of repeating findViewById.
 */
package com.project.photo_editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.frameme.photoeditor.collagemaker.effects.R;

public final class ActivityPhotoEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdsBanner;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityPhotoEditorBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdsBanner,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.flAdsBanner = flAdsBanner;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller has to attach the root itself, as setContentView
    // does.
    View root = inflater.inflate(R.layout.activity_photo_editor, null, false);
    // Expects the layout's root to be a ConstraintLayout that contains both ids.
    return new ActivityPhotoEditorBinding((ConstraintLayout) root, root.findViewById(R.id.fl_ads_banner),
        root.findViewById(R.id.nav_host_fragment));
  }
}

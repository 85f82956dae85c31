/*
 * Binds the gallery frame picker layout to typed fields. Both inflate overloads go through bind,
 * which finds the native ad container and then the list container by ID. It keeps them with the
 * ConstraintLayout root. The first view not found ends the call with a NullPointerException that
 * names its resource.
 */
package com.project.frame_placer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.frameme.photoeditor.collagemaker.effects.R;

/**
 * Views of the frame photo picker: the container of the gallery list and the native ad container.
 */
public final class FragmentGalleryFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdsNative;

  @NonNull
  public final FrameLayout fragmentContainer;

  public FragmentGalleryFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdsNative,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.flAdsNative = flAdsNative;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because the root is added by hand below. That way the returned view is the
    // layout's root, not parent.
    View root = inflater.inflate(R.layout.fragment_gallery_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryFrameBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labelled block as soon as a lookup returns null. id then still holds that
    // view's ID for the message below.
    missingId: {      id = R.id.flAdsNative;
      FrameLayout flAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdsNative == null) {
        break missingId;
      }
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      return new FragmentGalleryFrameBinding((ConstraintLayout) rootView, flAdsNative, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_comming_soon layout, a ConstraintLayout holding a Lottie animation view, a
 * close image and a title text. inflate builds the tree and calls bind. bind finds the three
 * children in order and passes them to the private constructor. A missing child makes bind throw a
 * NullPointerException naming its ID, so no partly filled binding is returned.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brivatec.newtruelovebyfahad.R$id;
import com.brivatec.newtruelovebyfahad.R$layout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentCommingSoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * The title_tv ID is also used in categories_list_item as a plain TextView; here it must be a
   * MaterialTextView. Each bind searches only under its own root, so the two layouts do not
   * conflict.
   */
  @NonNull
  public final MaterialTextView titleTv;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private FragmentCommingSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView closeBtn,
      @NonNull MaterialTextView titleTv) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.closeBtn = closeBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout attributes without attaching. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R$layout.fragment_comming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommingSoonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run animationView, close_btn, then title_tv. A null breaks out with id holding that
    // view's ID for the message below.
    missingId: {
      id = R$id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R$id.close_btn;
      AppCompatImageView closeBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R$id.title_tv;
      // A view with this ID that is not a MaterialTextView throws ClassCastException here instead
      // of the missing-view exception.
      MaterialTextView titleTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentCommingSoonBinding((ConstraintLayout) rootView, animationView, closeBtn,
          titleTv);
    }
    // Resolves the numeric ID of the first missing view to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

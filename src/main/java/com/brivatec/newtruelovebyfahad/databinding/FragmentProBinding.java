/*
 * Gives typed access to the views of the fragment_pro layout: a Lottie animation view, a close
 * image and two text views. inflate builds the layout and passes its root to bind. bind finds each
 * view by id in a fixed order and builds the object only when all four are present. The first
 * missing view stops the search, and bind throws a NullPointerException that names it.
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

public final class FragmentProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * close_btn and title_tv are also ids in the fragment_menu layout. Each lookup searches only
   * under this binding's root, so the two bindings do not mix up their views.
   */
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final MaterialTextView descTv;

  @NonNull
  public final MaterialTextView titleTv;

  private FragmentProBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView closeBtn,
      @NonNull MaterialTextView descTv, @NonNull MaterialTextView titleTv) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.closeBtn = closeBtn;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because it is not asked to attach; the root is then
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R$layout.fragment_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentProBinding.bind(root);
  }

  @NonNull
  public static FragmentProBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups go animationView, close_btn, desc_tv, title_tv, and id is updated before each one.
    // If animationView and close_btn are found but desc_tv is not, control leaves with id equal to
    // R$id.desc_tv.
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

      id = R$id.desc_tv;
      MaterialTextView descTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R$id.title_tv;
      MaterialTextView titleTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all four views are found; rootView must be a ConstraintLayout for this
      // cast to succeed.
      return new FragmentProBinding((ConstraintLayout) rootView, animationView, closeBtn, descTv,
          titleTv);
    }
    // Turns the int id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

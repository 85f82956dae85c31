/*
 * Holds direct references to every view of the blend onboarding layout, so screen code can reach
 * them without lookups. The constructor takes each view as non-null and stores it in a final
 * field. getRoot returns the top ConstraintLayout. The views include a progress area with a bar
 * and text, a great-work layout, four item images, a main image and two Lottie animations. There
 * are also skip and done texts and frames named flAdsBanner and fragmentContainer.
 */
package com.example.questions_intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import com.frameme.photoeditor.collagemaker.effects.R;

public final class ActivityBlendOnBoardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationProcessing;

  @NonNull
  public final LottieAnimationView applyGuide;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView doneTxt;

  @NonNull
  public final FrameLayout flAdsBanner;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout greatWorkLayout;

  /**
   * item0Img through item3Img are separate fields rather than an array, so code that picks one by
   * index must map the index to the field itself.
   */
  @NonNull
  public final ShapeableImageView item0Img;

  @NonNull
  public final ShapeableImageView item1Img;

  @NonNull
  public final ShapeableImageView item2Img;

  @NonNull
  public final ShapeableImageView item3Img;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView progressTextBelow;

  @NonNull
  public final TextView skipTxt;

  /**
   * Every field is assigned once here and never reassigned. A binding therefore always points at
   * the views passed in, and holding it keeps all of them referenced.
   */
  public ActivityBlendOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationProcessing, @NonNull LottieAnimationView applyGuide,
      @NonNull LinearLayout bottomLayout, @NonNull TextView doneTxt,
      @NonNull FrameLayout flAdsBanner, @NonNull FrameLayout fragmentContainer,
      @NonNull ConstraintLayout greatWorkLayout, @NonNull ShapeableImageView item0Img,
      @NonNull ShapeableImageView item1Img, @NonNull ShapeableImageView item2Img,
      @NonNull ShapeableImageView item3Img, @NonNull ImageView mainImg,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressLayout,
      @NonNull TextView progressTextBelow, @NonNull TextView skipTxt) {
    this.rootView = rootView;
    this.animationProcessing = animationProcessing;
    this.applyGuide = applyGuide;
    this.bottomLayout = bottomLayout;
    this.doneTxt = doneTxt;
    this.flAdsBanner = flAdsBanner;
    this.fragmentContainer = fragmentContainer;
    this.greatWorkLayout = greatWorkLayout;
    this.item0Img = item0Img;
    this.item1Img = item1Img;
    this.item2Img = item2Img;
    this.item3Img = item3Img;
    this.mainImg = mainImg;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressTextBelow = progressTextBelow;
    this.skipTxt = skipTxt;
  }

  /**
   * Satisfies ViewBinding by returning the stored root rather than a new view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlendOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlendOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blend_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlendOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationProcessing;
      LottieAnimationView animationProcessing = ViewBindings.findChildViewById(rootView, id);
      if (animationProcessing == null) {
        break missingId;
      }

      id = R.id.applyGuide;
      LottieAnimationView applyGuide = ViewBindings.findChildViewById(rootView, id);
      if (applyGuide == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.doneTxt;
      TextView doneTxt = ViewBindings.findChildViewById(rootView, id);
      if (doneTxt == null) {
        break missingId;
      }

      id = R.id.flAdsBanner;
      FrameLayout flAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBanner == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.greatWorkLayout;
      ConstraintLayout greatWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (greatWorkLayout == null) {
        break missingId;
      }

      id = R.id.item0Img;
      ShapeableImageView item0Img = ViewBindings.findChildViewById(rootView, id);
      if (item0Img == null) {
        break missingId;
      }

      id = R.id.item1Img;
      ShapeableImageView item1Img = ViewBindings.findChildViewById(rootView, id);
      if (item1Img == null) {
        break missingId;
      }

      id = R.id.item2Img;
      ShapeableImageView item2Img = ViewBindings.findChildViewById(rootView, id);
      if (item2Img == null) {
        break missingId;
      }

      id = R.id.item3Img;
      ShapeableImageView item3Img = ViewBindings.findChildViewById(rootView, id);
      if (item3Img == null) {
        break missingId;
      }

      id = R.id.mainImg;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressTextBelow;
      TextView progressTextBelow = ViewBindings.findChildViewById(rootView, id);
      if (progressTextBelow == null) {
        break missingId;
      }

      id = R.id.skipTxt;
      TextView skipTxt = ViewBindings.findChildViewById(rootView, id);
      if (skipTxt == null) {
        break missingId;
      }

      return new ActivityBlendOnBoardingBinding((ConstraintLayout) rootView, animationProcessing, applyGuide, bottomLayout, doneTxt, flAdsBanner, fragmentContainer, greatWorkLayout, item0Img, item1Img, item2Img, item3Img, mainImg, progressBar, progressLayout, progressTextBelow, skipTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

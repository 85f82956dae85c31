/*
 * Holds direct references to every view of the blend onboarding layout, so screen code can reach
 * them without lookups. The constructor takes each view as non-null and stores it in a final
 * field. getRoot returns the top ConstraintLayout. The views include a progress area with a bar
 * and text, a great-work layout, four item images, a main image and two Lottie animations. There
 * are also skip and done texts and frames named flAdsBanner and fragmentContainer.
 */
package com.example.questions_intro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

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
}

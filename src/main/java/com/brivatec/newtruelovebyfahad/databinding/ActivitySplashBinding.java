/*
 * Wraps the activity_splash layout and exposes its views as typed fields. These are a Lottie
 * animation view, an app icon, a banner frame, and an intro block made of firstTimeIntroLayout, a
 * heading, a ViewPager2, six dot images, and next and skip controls. inflate builds the tree and
 * calls bind. bind looks up all fourteen children in a fixed order, casts each to its declared
 * type and hands them to the private constructor. The root must be a ConstraintLayout, and any
 * child that is absent aborts bind with a NullPointerException naming its ID.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.brivatec.newtruelovebyfahad.R$id;
import com.brivatec.newtruelovebyfahad.R$layout;

import androidx.viewbinding.ViewBindings;

/**
 * Holds view references only; it runs no view logic, and every field is fixed once construction
 * succeeds.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final FrameLayout bannerAdView;

  /**
   * The six dot images are separate fields bound from dot_1 to dot_6, so code that walks them must
   * list each one; there is no array.
   */
  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final ImageView dot5;

  @NonNull
  public final ImageView dot6;

  /**
   * A nested ConstraintLayout inside the root. Views placed inside it are still found by bind,
   * because each lookup searches the whole subtree below rootView.
   */
  @NonNull
  public final ConstraintLayout firstTimeIntroLayout;

  @NonNull
  public final TextView introHeading;

  @NonNull
  public final ViewPager2 introViewPager;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView skipButton;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull ImageView appIcon,
      @NonNull FrameLayout bannerAdView, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull ImageView dot4, @NonNull ImageView dot5,
      @NonNull ImageView dot6, @NonNull ConstraintLayout firstTimeIntroLayout,
      @NonNull TextView introHeading, @NonNull ViewPager2 introViewPager,
      @NonNull ImageView nextButton, @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.animView = animView;
    this.appIcon = appIcon;
    this.bannerAdView = bannerAdView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dot6 = dot6;
    this.firstTimeIntroLayout = firstTimeIntroLayout;
    this.introHeading = introHeading;
    this.introViewPager = introViewPager;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not applied
    // as LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here; attaching happens only through the explicit
    // addView below. That step requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R$layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing-view exception can leave the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control breaks out of this block with id naming that view. Later
    // lookups are skipped, so the error reports one missing view even if several are absent.
    missingId: {
      id = R$id.animView;
      // If the ID exists but belongs to a view of another type, this cast throws
      // ClassCastException rather than taking the missing-view path.
      LottieAnimationView animView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R$id.app_icon;
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R$id.bannerAdView;
      FrameLayout bannerAdView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R$id.dot_1;
      ImageView dot1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R$id.dot_2;
      ImageView dot2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R$id.dot_3;
      ImageView dot3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R$id.dot_4;
      ImageView dot4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R$id.dot_5;
      ImageView dot5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R$id.dot_6;
      ImageView dot6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot6 == null) {
        break missingId;
      }

      id = R$id.first_time_intro_layout;
      ConstraintLayout firstTimeIntroLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstTimeIntroLayout == null) {
        break missingId;
      }

      id = R$id.intro_heading;
      TextView introHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (introHeading == null) {
        break missingId;
      }

      id = R$id.intro_view_pager;
      ViewPager2 introViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (introViewPager == null) {
        break missingId;
      }

      id = R$id.next_button;
      ImageView nextButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R$id.skip_button;
      // Last lookup. Reaching the constructor means all fourteen views were found.
      TextView skipButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-ConstraintLayout root throws
      // ClassCastException here after all child lookups succeed.
      return new ActivitySplashBinding((ConstraintLayout) rootView, animView, appIcon, bannerAdView,
          dot1, dot2, dot3, dot4, dot5, dot6, firstTimeIntroLayout, introHeading, introViewPager,
          nextButton, skipButton);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the message. For
    // example, a layout lacking dot_4 stops after dot_3 is found and reports dot_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

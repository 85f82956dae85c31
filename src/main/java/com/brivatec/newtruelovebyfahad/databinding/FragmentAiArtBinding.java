/*
 * Holds typed references to the views of fragment_ai_art under a CoordinatorLayout root. These
 * include a RecyclerView, a Lottie view, an app bar, nine dot images, a ViewStub placeholder, a
 * pro button view and a top ViewPager2. This class does no lookups itself: inflate hands the whole
 * job to AIArtBindingInflater.INSTANCE. The public constructor only stores the references it
 * receives, so the builder is responsible for supplying a view for each field.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivatec.newtruelovebyfahad.ui.fragments.aIArt.AIArtBindingInflater;
import android.view.ViewStub;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for fragment_ai_art. AIArtBindingInflater looks its views up and builds it; the root must
 * be a CoordinatorLayout.
 */
public final class FragmentAiArtBinding implements ViewBinding {
  /**
   * Returned by getRoot. Whoever builds this object decides which CoordinatorLayout it is.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView aiArtParentRecyclerView;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * dot1 through dot9 are nine separate ImageView fields, so code that walks them must name each
   * one; there is no array.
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

  @NonNull
  public final ImageView dot7;

  @NonNull
  public final ImageView dot8;

  @NonNull
  public final ImageView dot9;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final AppCompatImageView menuContainer;

  /**
   * Holds the stub itself. Once a ViewStub is inflated it removes itself from the hierarchy, so
   * this field keeps pointing at the detached stub, and the inflated view has to be taken from the
   * stub's inflate result.
   */
  @NonNull
  public final ViewStub offlinePlaceHolderViewStub;

  @NonNull
  public final ConstraintLayout proBtn;

  /**
   * Typed as a plain View, so no particular view class is required for this field.
   */
  @NonNull
  public final View toolbarView;

  @NonNull
  public final ViewPager2 topPager;

  public FragmentAiArtBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView aiArtParentRecyclerView,
      @NonNull LottieAnimationView animView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView dot1,
      @NonNull ImageView dot2,
      @NonNull ImageView dot3,
      @NonNull ImageView dot4,
      @NonNull ImageView dot5,
      @NonNull ImageView dot6,
      @NonNull ImageView dot7,
      @NonNull ImageView dot8,
      @NonNull ImageView dot9,
      @NonNull ImageView giftIcon,
      @NonNull AppCompatImageView menuContainer,
      @NonNull ViewStub offlinePlaceHolderViewStub,
      @NonNull ConstraintLayout proBtn,
      @NonNull View toolbarView,
      @NonNull ViewPager2 topPager) {
    this.rootView = rootView;
    this.aiArtParentRecyclerView = aiArtParentRecyclerView;
    this.animView = animView;
    this.appBarLayout = appBarLayout;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dot6 = dot6;
    this.dot7 = dot7;
    this.dot8 = dot8;
    this.dot9 = dot9;
    this.giftIcon = giftIcon;
    this.menuContainer = menuContainer;
    this.offlinePlaceHolderViewStub = offlinePlaceHolderViewStub;
    this.proBtn = proBtn;
    this.toolbarView = toolbarView;
    this.topPager = topPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whether the result is attached to parent, and how a missing view is handled, depends
    // entirely on AIArtBindingInflater.
    return AIArtBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}

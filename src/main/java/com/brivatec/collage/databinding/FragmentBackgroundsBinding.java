/*
 * Holds references to one fragment's views under fixed field names, where any of four layouts can
 * fill them. Each constructor takes a different set of widget types, stores them in the same nine
 * fields and stamps classId with its own value. The fields are typed View or Object so that one
 * field can hold different kinds of object, and a caller must check classId before casting one
 * back to a concrete widget. getRoot and getRoot_2 both return the same root ConstraintLayout.
 */
package com.brivatec.collage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.ads.databinding.BannerLayoutBinding;
import com.example.ads.databinding.MediumNativeLayoutBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBackgroundsBinding implements ViewBinding {
  // Tells which of the layouts sharing this class the binding was built for.
  public final int classId;

  public final ConstraintLayout rootView;

  public final ImageView crossImg;

  /**
   * Holds a LinearLayout (classId 0), ImageView (1), ConstraintLayout (3) or RecyclerView (2).
   */
  public final View linearLayout;

  public final ConstraintLayout proLayout;

  /**
   * Typed Object because classId 3 stores a BannerLayoutBinding, which is not a View; the other
   * layouts store a TextView here.
   */
  public final Object rewardTxt;

  /**
   * Holds a ShimmerFrameLayout (0), TextView (1), FrameLayout (3) or ConstraintLayout (2).
   */
  public final View shimmerView;

  /**
   * Object because classId 2 stores a MediumNativeLayoutBinding; otherwise it is a TabLayout (0),
   * TextView (1) or FrameLayout (3).
   */
  public final Object tabLayout;

  /**
   * Holds an ImageView for classId 0 and 1, a ConstraintLayout for 3 and a RecyclerView for 2.
   */
  public final View tickImg;

  /**
   * Holds a ViewPager2 only for classId 0; for classId 3 it is a FragmentContainerView, so casting
   * it to ViewPager2 there throws ClassCastException.
   */
  public final View viewPager;

  public FragmentBackgroundsBinding(ConstraintLayout rootView,
      ImageView crossImg, LinearLayout linearLayout,
      ConstraintLayout proLayout, TextView rewardTxt,
      ShimmerFrameLayout shimmerView, TabLayout tabLayout,
      ImageView tickImg, ViewPager2 viewPager) {
    this.classId = 0;
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.linearLayout = linearLayout;
    this.proLayout = proLayout;
    this.rewardTxt = rewardTxt;
    this.shimmerView = shimmerView;
    this.tabLayout = tabLayout;
    this.tickImg = tickImg;
    this.viewPager = viewPager;
  }

  public FragmentBackgroundsBinding(ConstraintLayout rootView,
      ImageView crossImg, ImageView tickImg,
      ConstraintLayout proLayout, TextView rewardTxt,
      ImageView linearLayout, TextView shimmerView,
      TextView tabLayout, TextView viewPager) {
    this.classId = 1;
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.tickImg = tickImg;
    this.proLayout = proLayout;
    this.rewardTxt = rewardTxt;
    this.linearLayout = linearLayout;
    this.shimmerView = shimmerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * This third constructor sets classId 3 and the fourth sets 2, so the ids do not follow
   * declaration order.
   */
  public FragmentBackgroundsBinding(ConstraintLayout rootView,
      ConstraintLayout proLayout, ConstraintLayout tickImg,
      ConstraintLayout linearLayout, BannerLayoutBinding rewardTxt,
      ImageView crossImg, FrameLayout shimmerView,
      FrameLayout tabLayout, FragmentContainerView viewPager) {
    this.classId = 3;
    this.rootView = rootView;
    this.proLayout = proLayout;
    this.tickImg = tickImg;
    this.linearLayout = linearLayout;
    this.rewardTxt = rewardTxt;
    this.crossImg = crossImg;
    this.shimmerView = shimmerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public FragmentBackgroundsBinding(ConstraintLayout rootView,
      RecyclerView tickImg, RecyclerView linearLayout,
      ConstraintLayout proLayout, ConstraintLayout shimmerView,
      ImageView crossImg, TextView rewardTxt,
      MediumNativeLayoutBinding tabLayout, AppCompatImageButton viewPager) {
    this.classId = 2;
    this.rootView = rootView;
    this.tickImg = tickImg;
    this.linearLayout = linearLayout;
    this.proLayout = proLayout;
    this.shimmerView = shimmerView;
    this.crossImg = crossImg;
    this.rewardTxt = rewardTxt;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  public final ConstraintLayout getRoot_2() {
    return rootView;
  }
}

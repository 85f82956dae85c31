/*
 * Keeps the views of a border-colour panel under shared field names for three different layouts.
 * Each constructor fills the same five view fields plus rootView and records which layout it was
 * given in classId (0, 1 or 2). Field types are widened to ViewGroup, View or Object so each can
 * hold all three layouts' widgets, and readers cast them back according to classId.
 */
package com.brivatec.collage.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.slider.Slider;

public final class FragmentBorderColorBinding implements ViewBinding {
  // Tells which of the layouts sharing this class the binding was built for.
  public final int classId;

  /**
   * A ConstraintLayout for classId 0, a FrameLayout for 1 and a ComposeView for 2, so ViewGroup is
   * the narrowest common type.
   */
  public final ViewGroup borderColorContainer;

  public final View borderColorPercentageTxt;

  /**
   * A Slider only for classId 0; the other two layouts put a FrameLayout here.
   */
  public final View borderColorSeekBar;

  public final View borderColorTitle;

  /**
   * Object because classId 1 stores a FragmentLayoutBinding, which is not a View; classId 0 stores
   * a RecyclerView and 2 a ShimmerFrameLayout.
   */
  public final Object recyclerView;

  public final ConstraintLayout rootView;

  public FragmentBorderColorBinding(ConstraintLayout rootView,
      ConstraintLayout borderColorContainer, TextView borderColorPercentageTxt,
      Slider borderColorSeekBar, TextView borderColorTitle,
      RecyclerView recyclerView) {
    this.classId = 0;
    this.rootView = rootView;
    this.borderColorContainer = borderColorContainer;
    this.borderColorPercentageTxt = borderColorPercentageTxt;
    this.borderColorSeekBar = borderColorSeekBar;
    this.borderColorTitle = borderColorTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Here borderColorTitle comes before borderColorSeekBar, unlike the first constructor, and both
   * are FrameLayout, so swapped arguments would still compile.
   */
  public FragmentBorderColorBinding(ConstraintLayout rootView,
      FrameLayout borderColorContainer, FrameLayout borderColorPercentageTxt,
      FrameLayout borderColorTitle, FrameLayout borderColorSeekBar,
      FragmentLayoutBinding recyclerView) {
    this.classId = 1;
    this.rootView = rootView;
    this.borderColorContainer = borderColorContainer;
    this.borderColorPercentageTxt = borderColorPercentageTxt;
    this.borderColorTitle = borderColorTitle;
    this.borderColorSeekBar = borderColorSeekBar;
    this.recyclerView = recyclerView;
  }

  public FragmentBorderColorBinding(ConstraintLayout rootView,
      TextView borderColorPercentageTxt, ComposeView borderColorContainer,
      FrameLayout borderColorTitle, FrameLayout borderColorSeekBar,
      ShimmerFrameLayout recyclerView) {
    this.classId = 2;
    this.rootView = rootView;
    this.borderColorPercentageTxt = borderColorPercentageTxt;
    this.borderColorContainer = borderColorContainer;
    this.borderColorTitle = borderColorTitle;
    this.borderColorSeekBar = borderColorSeekBar;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

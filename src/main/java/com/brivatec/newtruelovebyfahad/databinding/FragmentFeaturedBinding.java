/*
 * Inflates fragment_featured, finds its tab layout and ViewPager2 by id, and keeps them with the
 * ConstraintLayout root. Both inflate overloads route through bind, so every entry point shares
 * the same check-and-throw rule.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.frameme.photoeditor.collagemaker.effects.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for fragment_featured. bind fills every field or throws naming the first missing view.
 */
public final class FragmentFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout featuredTabLayout;

  @NonNull
  public final ViewPager2 featuredPager;

  private FragmentFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout featuredTabLayout,
      @NonNull ViewPager2 featuredPager) {
    this.rootView = rootView;
    this.featuredTabLayout = featuredTabLayout;
    this.featuredPager = featuredPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added to parent by hand,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search so that after a break it names the view that was
      // missing.
      id = R.id.featured_tab_layout;
      TabLayout featuredTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredTabLayout == null) {
        break missingId;
      }

      id = R.id.featured_pager;
      ViewPager2 featuredPager = ViewBindings.findChildViewById(rootView, id);
      if (featuredPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentFeaturedBinding((ConstraintLayout) rootView, featuredTabLayout, featuredPager);
    }
    // getResourceName turns the saved id into its resource name for the message. If
    // featured_tab_layout is absent, the pager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

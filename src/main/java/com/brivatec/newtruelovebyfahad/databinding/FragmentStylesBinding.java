/*
 * Binds the styles screen layout, whose seventeen required children include a collapsing toolbar,
 * a search button, two lists, a shimmer loading view with five plain shimmer views, banner
 * containers and empty-result views. inflate builds the tree and passes the root to bind. bind
 * looks up each ID in turn and returns a binding only when all are present. One child,
 * banner_layout, is not kept as a view: bind hands it to BannerLayoutBinding.bind and stores that
 * nested binding, so the views inside the banner are reached through bannerLayout. Any absent ID
 * ends bind with a NullPointerException naming the first one missing.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.ads.databinding.BannerLayoutBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.frameme.photoeditor.collagemaker.effects.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentStylesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adBannerContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * Holds the BannerLayoutBinding made from the view with ID banner_layout, not that view itself.
   */
  @NonNull
  public final BannerLayoutBinding bannerLayout;

  @NonNull
  public final RecyclerView categoryListRv;

  @NonNull
  public final CollapsingToolbarLayout collapsableToolbar;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView crossBannerIv;

  @NonNull
  public final RecyclerView framesRv;

  @NonNull
  public final ShimmerFrameLayout loadingView;

  @NonNull
  public final MaterialTextView noResultFoundTv;

  @NonNull
  public final AppCompatImageButton searchBtn;

  /**
   * The five shimmer fields are plain Views with no cast in bind, so their widget type in the
   * layout can change without touching this class.
   */
  @NonNull
  public final View shimmerView1;

  @NonNull
  public final View shimmerView2;

  @NonNull
  public final View shimmerView3;

  @NonNull
  public final View shimmerView4;

  @NonNull
  public final View shimmerView5;

  @NonNull
  public final AppCompatImageView tryNowPlaceholder;

  private FragmentStylesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adBannerContainer, @NonNull ConstraintLayout bannerContainer,
      @NonNull BannerLayoutBinding bannerLayout, @NonNull RecyclerView categoryListRv,
      @NonNull CollapsingToolbarLayout collapsableToolbar,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView crossBannerIv,
      @NonNull RecyclerView framesRv, @NonNull ShimmerFrameLayout loadingView,
      @NonNull MaterialTextView noResultFoundTv, @NonNull AppCompatImageButton searchBtn,
      @NonNull View shimmerView1, @NonNull View shimmerView2, @NonNull View shimmerView3,
      @NonNull View shimmerView4, @NonNull View shimmerView5,
      @NonNull AppCompatImageView tryNowPlaceholder) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.categoryListRv = categoryListRv;
    this.collapsableToolbar = collapsableToolbar;
    this.contentContainer = contentContainer;
    this.crossBannerIv = crossBannerIv;
    this.framesRv = framesRv;
    this.loadingView = loadingView;
    this.noResultFoundTv = noResultFoundTv;
    this.searchBtn = searchBtn;
    this.shimmerView1 = shimmerView1;
    this.shimmerView2 = shimmerView2;
    this.shimmerView3 = shimmerView3;
    this.shimmerView4 = shimmerView4;
    this.shimmerView5 = shimmerView5;
    this.tryNowPlaceholder = tryNowPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating. Attachment is done by hand below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_styles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStylesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported below.
    int id;
    // Lookups run in field order and the first null breaks out of this block, leaving id on that
    // view. For example, with shimmer_view_3 and try_now_placeholder both absent, the exception
    // names shimmer_view_3, and try_now_placeholder is never searched.
    missingId: {
      id = R.id.ad_banner_container;
      // Each cast expects the layout to use exactly this widget class, or a subclass, for the ID.
      // A different class under the same ID throws ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout adBannerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      // Fetched as a plain View because it is only handed to the nested binding below.
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so BannerLayoutBinding.bind always receives a real
      // view. Whatever that call checks inside the banner happens before the remaining lookups
      // here.
      BannerLayoutBinding bindingBannerLayout = BannerLayoutBinding.bind(bannerLayout);

      id = R.id.category_list_rv;
      RecyclerView categoryListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryListRv == null) {
        break missingId;
      }

      id = R.id.collapsable_toolbar;
      CollapsingToolbarLayout collapsableToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsableToolbar == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cross_banner_iv;
      ImageView crossBannerIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossBannerIv == null) {
        break missingId;
      }

      id = R.id.frames_rv;
      RecyclerView framesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (framesRv == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ShimmerFrameLayout loadingView = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.no_result_found_tv;
      MaterialTextView noResultFoundTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultFoundTv == null) {
        break missingId;
      }

      id = R.id.search_btn;
      AppCompatImageButton searchBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.shimmer_view_1;
      View shimmerView1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView1 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_2;
      View shimmerView2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView2 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_3;
      View shimmerView3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView3 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_4;
      View shimmerView4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView4 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_5;
      View shimmerView5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView5 == null) {
        break missingId;
      }

      id = R.id.try_now_placeholder;
      AppCompatImageView tryNowPlaceholder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tryNowPlaceholder == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root must be a ConstraintLayout,
      // and the nested banner binding takes the place of its raw view.
      return new FragmentStylesBinding((ConstraintLayout) rootView, adBannerContainer,
          bannerContainer, bindingBannerLayout, categoryListRv, collapsableToolbar,
          contentContainer, crossBannerIv, framesRv, loadingView, noResultFoundTv, searchBtn,
          shimmerView1, shimmerView2, shimmerView3, shimmerView4, shimmerView5, tryNowPlaceholder);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

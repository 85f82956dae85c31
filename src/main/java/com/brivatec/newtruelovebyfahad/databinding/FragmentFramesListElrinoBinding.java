/*
 * Provides typed fields for the fragment_frames_list_elrino layout, so a fragment can drive its
 * pager, tabs, cards, back logo, title and ad slot without its own lookups. inflate builds the
 * layout and always ends in bind. bind searches the root for nine ids in a fixed order and wraps
 * the shimmer include in its own binding. The result either holds every view or is never made: a
 * missing id ends bind with a NullPointerException naming that id. Callers with an existing root
 * can call bind directly.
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

import com.example.ads.databinding.ShimmerLayoutNativeSmallSuggestionsBinding;
import com.frameme.photoeditor.collagemaker.effects.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the fragment_frames_list_elrino layout: three cards, a tab layout with a
 * pager, an ad frame and a bound shimmer include. These ids are camelCase, unlike the other
 * layouts here.
 */
public final class FragmentFramesListElrinoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backLogo;

  @NonNull
  public final FrameLayout flAdsNative;

  /**
   * Held as the include's binding, so shimmer child views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final ShimmerLayoutNativeSmallSuggestionsBinding shimmerNativeAds;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleAssetType;

  @NonNull
  public final MaterialCardView useBtnAbove;

  @NonNull
  public final MaterialCardView useBtnBelow;

  @NonNull
  public final MaterialCardView useBtnBottom;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentFramesListElrinoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backLogo, @NonNull FrameLayout flAdsNative,
      @NonNull ShimmerLayoutNativeSmallSuggestionsBinding shimmerNativeAds,
      @NonNull TabLayout tabLayout, @NonNull TextView titleAssetType,
      @NonNull MaterialCardView useBtnAbove, @NonNull MaterialCardView useBtnBelow,
      @NonNull MaterialCardView useBtnBottom, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.backLogo = backLogo;
    this.flAdsNative = flAdsNative;
    this.shimmerNativeAds = shimmerNativeAds;
    this.tabLayout = tabLayout;
    this.titleAssetType = titleAssetType;
    this.useBtnAbove = useBtnAbove;
    this.useBtnBelow = useBtnBelow;
    this.useBtnBottom = useBtnBottom;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFramesListElrinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind casts to ConstraintLayout.
    // parent, when given, only supplies layout params, and it must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_frames_list_elrino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFramesListElrinoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // id is reassigned before each lookup, so the break below any check leaves it pointing at the
    // view that was not found. If viewPager2 alone is missing, all eight earlier lookups pass and
    // the message names viewPager2.
    missingId: {
      id = R.id.backLogo;
      ImageView backLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backLogo == null) {
        break missingId;
      }

      id = R.id.flAdsNative;
      FrameLayout flAdsNative = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdsNative == null) {
        break missingId;
      }

      id = R.id.shimmerNativeAds;
      // The include is found as a plain View by its root id and handed to the include's own bind
      // on the next line.
      View shimmerNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeAds == null) {
        break missingId;
      }
      ShimmerLayoutNativeSmallSuggestionsBinding binding_shimmerNativeAds = ShimmerLayoutNativeSmallSuggestionsBinding.bind(shimmerNativeAds);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleAssetType;
      TextView titleAssetType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleAssetType == null) {
        break missingId;
      }

      id = R.id.useBtnAbove;
      MaterialCardView useBtnAbove = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (useBtnAbove == null) {
        break missingId;
      }

      id = R.id.useBtnBelow;
      MaterialCardView useBtnBelow = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (useBtnBelow == null) {
        break missingId;
      }

      id = R.id.useBtnBottom;
      MaterialCardView useBtnBottom = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (useBtnBottom == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Every local here passed its null check, and the shimmer binding was built from a found
      // view, so the instance is complete.
      return new FragmentFramesListElrinoBinding((ConstraintLayout) rootView, backLogo, flAdsNative,
          binding_shimmerNativeAds, tabLayout, titleAssetType, useBtnAbove, useBtnBelow,
          useBtnBottom, viewPager2);
    }
    // getResourceName resolves the id through rootView's resources, since the id comes from this
    // app's R class; the resulting name is appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_today_special layout, so callers avoid
 * repeated lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind finds each required child by id and checks it is present, and only then calls the
 * private constructor, so every public field of a returned instance is non-null. One child is an
 * included layout, which is wrapped in its own nested binding rather than kept as a raw view. A
 * missing view stops binding with an exception naming that view's resource id.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.ads.databinding.NativeLayoutPortraitRvBinding;
import com.brivatec.newtruelovebyfahad.R$id;
import com.brivatec.newtruelovebyfahad.R$layout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentTodaySpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final ConstraintLayout noInternetContainer;

  @NonNull
  public final MaterialTextView noResultFoundTv;

  @NonNull
  public final NativeLayoutPortraitRvBinding rvPortraitNativeLayout;

  @NonNull
  public final AppCompatImageButton searchBtn;

  @NonNull
  public final RecyclerView todaySpecialRv;

  @NonNull
  public final RecyclerView todaySpecialTagsRv;

  @NonNull
  public final AppCompatImageView tryNowPlaceholder;

  /**
   * Private so that bind is the only way to build an instance, which keeps the guarantee that
   * every view was found first.
   */
  private FragmentTodaySpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nativeContainer, @NonNull ConstraintLayout noInternetContainer,
      @NonNull MaterialTextView noResultFoundTv,
      @NonNull NativeLayoutPortraitRvBinding rvPortraitNativeLayout,
      @NonNull AppCompatImageButton searchBtn, @NonNull RecyclerView todaySpecialRv,
      @NonNull RecyclerView todaySpecialTagsRv, @NonNull AppCompatImageView tryNowPlaceholder) {
    this.rootView = rootView;
    this.nativeContainer = nativeContainer;
    this.noInternetContainer = noInternetContainer;
    this.noResultFoundTv = noResultFoundTv;
    this.rvPortraitNativeLayout = rvPortraitNativeLayout;
    this.searchBtn = searchBtn;
    this.todaySpecialRv = todaySpecialRv;
    this.todaySpecialTagsRv = todaySpecialTagsRv;
    this.tryNowPlaceholder = tryNowPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodaySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching
    // happens below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R$layout.fragment_today_special, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodaySpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.native_container;
      ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R$id.no_internet_container;
      ConstraintLayout noInternetContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noInternetContainer == null) {
        break missingId;
      }

      id = R$id.no_result_found_tv;
      MaterialTextView noResultFoundTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultFoundTv == null) {
        break missingId;
      }

      id = R$id.rv_portrait_native_layout;
      View rvPortraitNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvPortraitNativeLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null; any exception it
      // throws propagates out of this method unchanged.
      NativeLayoutPortraitRvBinding binding_rvPortraitNativeLayout = NativeLayoutPortraitRvBinding.bind(rvPortraitNativeLayout);

      id = R$id.search_btn;
      AppCompatImageButton searchBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R$id.today_special_rv;
      RecyclerView todaySpecialRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (todaySpecialRv == null) {
        break missingId;
      }

      id = R$id.today_special_tags_rv;
      RecyclerView todaySpecialTagsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (todaySpecialTagsRv == null) {
        break missingId;
      }

      id = R$id.try_now_placeholder;
      AppCompatImageView tryNowPlaceholder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tryNowPlaceholder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when all children are found.
      return new FragmentTodaySpecialBinding((ConstraintLayout) rootView, nativeContainer,
          noInternetContainer, noResultFoundTv, binding_rvPortraitNativeLayout, searchBtn,
          todaySpecialRv, todaySpecialTagsRv, tryNowPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

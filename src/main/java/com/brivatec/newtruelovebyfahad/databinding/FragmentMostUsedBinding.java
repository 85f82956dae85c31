/*
 * Gives typed access to the views of the fragment_most_used layout, including an included
 * native-ad layout that is exposed as its own binding. inflate builds the layout and hands its
 * root to bind. bind resolves each child in field order and builds the object only after all of
 * them are found. The first missing child ends the search, and bind throws a NullPointerException
 * that names that resource.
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

public final class FragmentMostUsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mostUsedRv;

  @NonNull
  public final RecyclerView mostUsedTagsRv;

  /**
   * nativeContainer and noInternetContainer are both ConstraintLayouts, each found by its own id
   * under the root.
   */
  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final ConstraintLayout noInternetContainer;

  @NonNull
  public final MaterialTextView noResultFoundTv;

  /**
   * Holds a binding object for the included layout, not a View; its views are reached through this
   * object.
   */
  @NonNull
  public final NativeLayoutPortraitRvBinding rvPortraitNativeLayout;

  @NonNull
  public final AppCompatImageButton searchBtn;

  /**
   * In this layout try_now_placeholder is an image view. The layout behind
   * FragmentRecentlyUsedBinding uses the same id for a ConstraintLayout, and each binding casts to
   * the type found in its own layout.
   */
  @NonNull
  public final AppCompatImageView tryNowPlaceholder;

  private FragmentMostUsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mostUsedRv, @NonNull RecyclerView mostUsedTagsRv,
      @NonNull ConstraintLayout nativeContainer, @NonNull ConstraintLayout noInternetContainer,
      @NonNull MaterialTextView noResultFoundTv,
      @NonNull NativeLayoutPortraitRvBinding rvPortraitNativeLayout,
      @NonNull AppCompatImageButton searchBtn, @NonNull AppCompatImageView tryNowPlaceholder) {
    this.rootView = rootView;
    this.mostUsedRv = mostUsedRv;
    this.mostUsedTagsRv = mostUsedTagsRv;
    this.nativeContainer = nativeContainer;
    this.noInternetContainer = noInternetContainer;
    this.noResultFoundTv = noResultFoundTv;
    this.rvPortraitNativeLayout = rvPortraitNativeLayout;
    this.searchBtn = searchBtn;
    this.tryNowPlaceholder = tryNowPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMostUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the layout root itself; the root is added
    // to parent only when attachToParent is true.
    View root = inflater.inflate(R$layout.fragment_most_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentMostUsedBinding.bind(root);
  }

  @NonNull
  public static FragmentMostUsedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the first child
    // that could not be found. For example, if both RecyclerViews are found but native_container
    // is not, the exception names native_container.
    missingId: {
      id = R$id.most_used_rv;
      RecyclerView mostUsedRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mostUsedRv == null) {
        break missingId;
      }

      id = R$id.most_used_tags_rv;
      RecyclerView mostUsedTagsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mostUsedTagsRv == null) {
        break missingId;
      }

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
      // Found as a plain View with no cast, because the included layout is wrapped by another
      // binding type.
      View rvPortraitNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvPortraitNativeLayout == null) {
        break missingId;
      }
      // The found view is passed to NativeLayoutPortraitRvBinding.bind, and the resulting binding
      // is what the constructor stores. This happens before search_btn is looked up, so the order
      // of checks stays the same as the field order.
      NativeLayoutPortraitRvBinding binding_rvPortraitNativeLayout = NativeLayoutPortraitRvBinding.bind(rvPortraitNativeLayout);

      id = R$id.search_btn;
      AppCompatImageButton searchBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R$id.try_now_placeholder;
      AppCompatImageView tryNowPlaceholder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tryNowPlaceholder == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed. rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new FragmentMostUsedBinding((ConstraintLayout) rootView, mostUsedRv, mostUsedTagsRv,
          nativeContainer, noInternetContainer, noResultFoundTv, binding_rvPortraitNativeLayout,
          searchBtn, tryNowPlaceholder);
    }
    // Converts the int id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

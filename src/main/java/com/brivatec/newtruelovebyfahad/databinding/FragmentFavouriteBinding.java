/*
 * Gives typed access to the views of the fragment_favourite layout: a recycler, a toolbar, header,
 * native and placeholder containers, a placeholder image and text, a button, and a nested binding
 * for an included native ad layout. inflate creates the layout and passes its root to bind. bind
 * looks up each id below the root in a fixed order and stops at the first one absent. The nested
 * include is bound by its own class's bind once its root is found, so this object holds the inner
 * binding rather than a bare View.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.ads.databinding.NativeLayoutPortraitRvBinding;
import com.frameme.photoeditor.collagemaker.effects.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView favouriteRv;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final ConstraintLayout placeholderContainer;

  @NonNull
  public final AppCompatImageView placeholderImage;

  @NonNull
  public final MaterialTextView placeholderText;

  /**
   * Binding of the included layout rather than a plain view; its children are reached through this
   * field's own members.
   */
  @NonNull
  public final NativeLayoutPortraitRvBinding rvPortraitNativeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton tryNowBtn;

  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView favouriteRv, @NonNull ConstraintLayout headerContainer,
      @NonNull ConstraintLayout nativeContainer, @NonNull ConstraintLayout placeholderContainer,
      @NonNull AppCompatImageView placeholderImage, @NonNull MaterialTextView placeholderText,
      @NonNull NativeLayoutPortraitRvBinding rvPortraitNativeLayout, @NonNull Toolbar toolbar,
      @NonNull MaterialButton tryNowBtn) {
    this.rootView = rootView;
    this.favouriteRv = favouriteRv;
    this.headerContainer = headerContainer;
    this.nativeContainer = nativeContainer;
    this.placeholderContainer = placeholderContainer;
    this.placeholderImage = placeholderImage;
    this.placeholderText = placeholderText;
    this.rvPortraitNativeLayout = rvPortraitNativeLayout;
    this.toolbar = toolbar;
    this.tryNowBtn = tryNowBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching forced to false returns the layout root, not parent, and the root
    // is then added by hand only when asked. A null parent with attachToParent true fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order below, and id is set before each one, so on a break it holds the
    // first missing id. With no favourite_rv, the block exits at once and later ids are never
    // searched.
    missingId: {
      id = R.id.favourite_rv;
      RecyclerView favouriteRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (favouriteRv == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.placeholder_container;
      ConstraintLayout placeholderContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      AppCompatImageView placeholderImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholder_text;
      MaterialTextView placeholderText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.rv_portrait_native_layout;
      // The include is fetched as a plain View because only its root id is known here; its inner
      // views are resolved on the next line.
      View rvPortraitNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvPortraitNativeLayout == null) {
        break missingId;
      }
      NativeLayoutPortraitRvBinding binding_rvPortraitNativeLayout = NativeLayoutPortraitRvBinding.bind(rvPortraitNativeLayout);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.try_now_btn;
      MaterialButton tryNowBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tryNowBtn == null) {
        break missingId;
      }

      return new FragmentFavouriteBinding((ConstraintLayout) rootView, favouriteRv, headerContainer,
          nativeContainer, placeholderContainer, placeholderImage, placeholderText,
          binding_rvPortraitNativeLayout, toolbar, tryNowBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like a layout reference instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

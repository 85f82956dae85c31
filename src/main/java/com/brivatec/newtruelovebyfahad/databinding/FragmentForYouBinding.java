/*
 * Binds the fragment_for_you layout into one object whose fields point at two recyclers, a search
 * button, an internet toast container with its no-internet image and text, a native ad container,
 * and the binding of an included native ad layout. inflate builds the layout without attaching
 * through the inflater, then bind resolves every id under the root. bind either returns a fully
 * populated instance or throws, naming the first absent view. Every field is final and set once in
 * the private constructor, so a binding never changes which views it points to.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.ads.databinding.NativeLayoutPortraitRvBinding;
import com.frameme.photoeditor.collagemaker.effects.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentForYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView forYouRv;

  @NonNull
  public final RecyclerView forYouTagsRv;

  @NonNull
  public final ConstraintLayout internetToast;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final ImageView noInternetImage;

  @NonNull
  public final TextView noInternetText;

  /**
   * Nested binding of the rv_portrait_native_layout include, built in bind from that include's
   * root view.
   */
  @NonNull
  public final NativeLayoutPortraitRvBinding rvPortraitNativeLayout;

  @NonNull
  public final AppCompatImageButton searchBtn;

  private FragmentForYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView forYouRv, @NonNull RecyclerView forYouTagsRv,
      @NonNull ConstraintLayout internetToast, @NonNull ConstraintLayout nativeContainer,
      @NonNull ImageView noInternetImage, @NonNull TextView noInternetText,
      @NonNull NativeLayoutPortraitRvBinding rvPortraitNativeLayout,
      @NonNull AppCompatImageButton searchBtn) {
    this.rootView = rootView;
    this.forYouRv = forYouRv;
    this.forYouTagsRv = forYouTagsRv;
    this.internetToast = internetToast;
    this.nativeContainer = nativeContainer;
    this.noInternetImage = noInternetImage;
    this.noInternetText = noInternetText;
    this.rvPortraitNativeLayout = rvPortraitNativeLayout;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done separately so the
    // returned view is always this layout's root, which bind requires to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForYouBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Leaving this labeled block by break skips the constructor call and falls through to the
    // throw below, with id still holding the lookup that returned null.
    missingId: {
      id = R.id.for_you_rv;
      RecyclerView forYouRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (forYouRv == null) {
        break missingId;
      }

      id = R.id.for_you_tags_rv;
      RecyclerView forYouTagsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (forYouTagsRv == null) {
        break missingId;
      }

      id = R.id.internet_toast;
      ConstraintLayout internetToast = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (internetToast == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.no_internet_image;
      ImageView noInternetImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noInternetImage == null) {
        break missingId;
      }

      id = R.id.no_internet_text;
      TextView noInternetText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noInternetText == null) {
        break missingId;
      }

      id = R.id.rv_portrait_native_layout;
      View rvPortraitNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvPortraitNativeLayout == null) {
        break missingId;
      }
      // The nested bind runs before search_btn is looked up, so the include is bound before the
      // outer lookups continue.
      NativeLayoutPortraitRvBinding binding_rvPortraitNativeLayout = NativeLayoutPortraitRvBinding.bind(rvPortraitNativeLayout);

      id = R.id.search_btn;
      AppCompatImageButton searchBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // The cast of rootView is unchecked until here, so a root of another type fails with
      // ClassCastException even after all lookups succeed.
      return new FragmentForYouBinding((ConstraintLayout) rootView, forYouRv, forYouTagsRv,
          internetToast, nativeContainer, noInternetImage, noInternetText,
          binding_rvPortraitNativeLayout, searchBtn);
    }
    // Thrown as a NullPointerException, so callers catching that type also catch a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

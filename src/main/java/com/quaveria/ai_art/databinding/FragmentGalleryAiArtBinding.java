/*
 * Binds the gallery screen layouts by checking that four child views exist and keeping them as
 * fields: the native ad frame, the fragment container, the hint image and the shimmer placeholder.
 * Two factories inflate different layouts, fragment_gallery_enhancer and fragment_gallery_ai_art.
 * Both look the children up in the same order and record which layout was used in classId. A third
 * factory delegates to the ai-art one and attaches the result afterwards. The first missing child
 * stops the lookups and throws a NullPointerException naming that view's resource.
 */
package com.quaveria.ai_art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.common.databinding.LayoutLoadingAdsNativeBinding;
import com.frameme.photoeditor.collagemaker.effects.R;

public final class FragmentGalleryAiArtBinding implements ViewBinding {
    // 1 when inflated from fragment_gallery_enhancer, 0 when inflated from fragment_gallery_ai_art
    public final int classId;
    public final ConstraintLayout rootView;
    public final FrameLayout flAdsNative;
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout galRootV;
    public final ImageView hintImg;
    public final LayoutLoadingAdsNativeBinding shimmerNativeAds;

    public FragmentGalleryAiArtBinding(ConstraintLayout rootView, FrameLayout flAdsNative, FrameLayout fragmentContainer, ConstraintLayout galRootV, ImageView hintImg, LayoutLoadingAdsNativeBinding shimmerNativeAds, int classId) {
        this.classId = classId;
        this.rootView = rootView;
        this.flAdsNative = flAdsNative;
        this.fragmentContainer = fragmentContainer;
        this.galRootV = galRootV;
        this.hintImg = hintImg;
        this.shimmerNativeAds = shimmerNativeAds;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_gallery_enhancer without attaching it and tags the binding with classId 1;
     * parent only supplies layout parameters.
     */
    public static FragmentGalleryAiArtBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_gallery_enhancer, parent, false);
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID that failed.
        // For example, if flAdsNative and fragment_container are found but hint_img is not, the
        // message names hint_img.
        missingId: {
            id = R.id.flAdsNative;
            FrameLayout flAdsNative = ViewBindings.findChildViewById(rootView, id);
            if (flAdsNative == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The layout root itself is used, so rootView and galRootV end up as the same object;
            // a root that is not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout galRootV = (ConstraintLayout) rootView;

            id = R.id.hint_img;
            ImageView hintImg = ViewBindings.findChildViewById(rootView, id);
            if (hintImg == null) {
                break missingId;
            }

            id = R.id.shimmerNativeAds;
            View shimmerNativeAds = ViewBindings.findChildViewById(rootView, id);
            if (shimmerNativeAds == null) {
                break missingId;
            }
            // The shimmer placeholder is an included layout, so it is wrapped in its own binding
            // rather than stored as a bare View.
            LayoutLoadingAdsNativeBinding binding_shimmerNativeAds = LayoutLoadingAdsNativeBinding.bind(shimmerNativeAds);

            return new FragmentGalleryAiArtBinding(galRootV, flAdsNative,
                    fragmentContainer, galRootV, hintImg, binding_shimmerNativeAds, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same checks as the enhancer factory, written as nested ifs; it inflates
     * fragment_gallery_ai_art and tags classId 0.
     */
    public static FragmentGalleryAiArtBinding inflateAiArt(LayoutInflater layoutInflater, ViewGroup container) {
        View view = layoutInflater.inflate(com.frameme.photoeditor.collagemaker.effects.R.layout.fragment_gallery_ai_art, container, false);
        int id;
        id = com.frameme.photoeditor.collagemaker.effects.R.id.flAdsNative;
        FrameLayout flAdsNative = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (flAdsNative != null) {
            id = com.frameme.photoeditor.collagemaker.effects.R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (fragmentContainer != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = com.frameme.photoeditor.collagemaker.effects.R.id.hint_img;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = com.frameme.photoeditor.collagemaker.effects.R.id.shimmerNativeAds;
                    View findChildViewById = ViewBindings.findChildViewById(view, id);
                    if (findChildViewById != null) {
                        LayoutLoadingAdsNativeBinding binding = LayoutLoadingAdsNativeBinding.bind(findChildViewById);
                        return new FragmentGalleryAiArtBinding(constraintLayout, flAdsNative,
                                fragmentContainer, constraintLayout, imageView, binding, 0);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then holds the last ID tried, which is
        // the missing one.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This factory always uses the ai-art layout. It attaches by calling addView after inflation,
     * so parent must be non-null whenever attachToParent is true.
     */
    public static FragmentGalleryAiArtBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        FragmentGalleryAiArtBinding binding = inflateAiArt(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.rootView);
        }
        return binding;
    }
}

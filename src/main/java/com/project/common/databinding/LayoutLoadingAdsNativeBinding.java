/*
 * Wraps an already inflated view rather than inflating one: bind casts it to FrameLayout and finds
 * the shimmer child by id.
 */
package com.project.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.frameme.photoeditor.collagemaker.effects.R;

/**
 * Binding of layout_loading_ads_native, the shimmer shown while a native ad loads.
 */
public final class LayoutLoadingAdsNativeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ShimmerFrameLayout shimmerView;

    private LayoutLoadingAdsNativeBinding(FrameLayout rootView, ShimmerFrameLayout shimmerView) {
        this.rootView = rootView;
        this.shimmerView = shimmerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutLoadingAdsNativeBinding bind(View rootView) {
        // The cast throws if the view is not a FrameLayout; a missing shimmer_container_native
        // child leaves shimmerView null.
        return new LayoutLoadingAdsNativeBinding((FrameLayout) rootView, rootView.findViewById(R.id.shimmer_container_native));
    }
}

/*
 * Holds typed references to the request screen's views, built from one inflated ConstraintLayout.
 * The constructor looks up every child by id in a single pass, so the fields stay fixed for the
 * binding's life. shimmerNativeAds wraps the included ad placeholder. shimmerView is the separate
 * shimmer that setUserImage hides and stops once the picked photo is placed. inflate inflates
 * detached, optionally adds the root to parent, then binds.
 */
package com.quaveria.ai_art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.frameme.photoeditor.collagemaker.effects.R;
import com.project.common.databinding.LayoutLoadingAdsNativeBinding;
import com.project.photo_editor.ui.custom_views.ZoomableImageView;

/**
 * Binding of fragment_a_i_art_request, the "Generate art" screen.
 */
public final class FragmentAIArtRequestBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View animBackView;
    public final TextView aiArtBtn;
    public final ImageView backImg;
    public final ConstraintLayout bottomLayout;
    public final TextView cropBtn;
    public final TextView enhanceDetailTv;
    public final ConstraintLayout enhanceProgressLayout;
    /**
     * setUserImage loads the picked photo here through Glide, capped at 1200 by 1200 pixels, and
     * adds this view to the request's imageViewsList once.
     */
    public final ZoomableImageView fgImage;
    public final FrameLayout flAdsNative;
    public final TextView headingTxt;
    public final LottieAnimationView loadingAnim;
    public final ImageView proAiArtBtn;
    public final TextView proEnhanceDetail;
    public final View proEnhanceView;
    public final TextView progressMessage;
    public final TextView progressText;
    /**
     * This is a plain ProgressBar, unlike the Lottie view with the same name in the processing
     * binding.
     */
    public final ProgressBar seekBar;
    public final LayoutLoadingAdsNativeBinding shimmerNativeAds;
    public final ShimmerFrameLayout shimmerView;
    public final View toolbarView;

    private FragmentAIArtRequestBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.animBackView = rootView.findViewById(R.id.anim_back_view);
        this.aiArtBtn = rootView.findViewById(R.id.ai_art_btn);
        this.backImg = rootView.findViewById(R.id.back_img);
        this.bottomLayout = rootView.findViewById(R.id.bottom_layout);
        this.cropBtn = rootView.findViewById(R.id.crop_btn);
        this.enhanceDetailTv = rootView.findViewById(R.id.enhance_detail_tv);
        this.enhanceProgressLayout = rootView.findViewById(R.id.enhance_progress_layout);
        this.fgImage = rootView.findViewById(R.id.fg_image);
        this.flAdsNative = rootView.findViewById(R.id.flAdsNative);
        this.headingTxt = rootView.findViewById(R.id.heading_txt);
        this.loadingAnim = rootView.findViewById(R.id.loading_anim);
        this.proAiArtBtn = rootView.findViewById(R.id.pro_ai_art_btn);
        this.proEnhanceDetail = rootView.findViewById(R.id.pro_enhance_detail);
        this.proEnhanceView = rootView.findViewById(R.id.pro_enhance_view);
        this.progressMessage = rootView.findViewById(R.id.progress_message);
        this.progressText = rootView.findViewById(R.id.progress_text);
        this.seekBar = rootView.findViewById(R.id.seek_bar);
        // bind receives the root of the included layout, so the include in
        // fragment_a_i_art_request must keep the id shimmerNativeAds.
        this.shimmerNativeAds = LayoutLoadingAdsNativeBinding.bind(rootView.findViewById(R.id.shimmerNativeAds));
        this.shimmerView = rootView.findViewById(R.id.shimmer_view);
        this.toolbarView = rootView.findViewById(R.id.toolbar_view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAIArtRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_a_i_art_request, parent, false);
        // The root is added after inflating instead of passing true to inflate. inflate with true
        // would return parent rather than the new root, and the cast below needs the new root.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAIArtRequestBinding((ConstraintLayout) root);
    }
}

/*
 * Holds typed references to the processing screen's views, resolved once by id when the binding is
 * built. inflate inflates without attaching. It adds the root to parent itself only when
 * attachToParent is true, so layout params still come from parent in both cases.
 */
package com.quaveria.ai_art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.frameme.photoeditor.collagemaker.effects.R;

/**
 * Binding of fragment_a_i_art_processing, the screen shown while the server makes the art.
 */
public final class FragmentAIArtProcessingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView animationProcessing;
    public final FrameLayout flAdsBannerLarge;
    /**
     * Despite its name, this is a LottieAnimationView, not a SeekBar.
     */
    public final LottieAnimationView seekBar;

    private FragmentAIArtProcessingBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.animationProcessing = rootView.findViewById(R.id.animation_processing);
        this.flAdsBannerLarge = rootView.findViewById(R.id.flAdsBannerLarge);
        this.seekBar = rootView.findViewById(R.id.seek_bar);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAIArtProcessingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_a_i_art_processing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAIArtProcessingBinding((ConstraintLayout) root);
    }
}

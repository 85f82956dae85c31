/*
 * Binds fragment_enhance_request by hand for EnhanceRequest. The constructor casts the inflated
 * root to ConstraintLayout and resolves each widget by id once. The widgets are the back image,
 * the before and after zoomable images, the shimmer, the progress text and the two buttons. Each
 * ends up in a public final field.
 */
package com.example.ai_enhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.frameme.photoeditor.collagemaker.effects.R;
import com.project.photo_editor.ui.custom_views.ZoomableImageView;

public final class FragmentEnhanceRequestBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backImg;
    public final ZoomableImageView beforeImg;
    public final ZoomableImageView afterImg;
    public final ShimmerFrameLayout shimmerView;
    public final TextView progressTxt;
    public final Button enhanceBtn;
    public final Button saveBtn;

    /**
     * A root other than ConstraintLayout throws ClassCastException here. Each lookup runs only
     * once, so an id missing from the layout leaves its field null for the binding's whole life.
     */
    private FragmentEnhanceRequestBinding(View root) {
        this.rootView = (ConstraintLayout) root;
        this.backImg = root.findViewById(R.id.back_img);
        this.beforeImg = root.findViewById(R.id.before_img);
        this.afterImg = root.findViewById(R.id.after_img);
        this.shimmerView = root.findViewById(R.id.shimmer_view);
        this.progressTxt = root.findViewById(R.id.progress_txt);
        this.enhanceBtn = root.findViewById(R.id.enhance_btn);
        this.saveBtn = root.findViewById(R.id.save_btn);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentEnhanceRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns the parent, and the constructor then casts
        // and searches that container.
        return new FragmentEnhanceRequestBinding(inflater.inflate(R.layout.fragment_enhance_request, parent, attachToParent));
    }
}

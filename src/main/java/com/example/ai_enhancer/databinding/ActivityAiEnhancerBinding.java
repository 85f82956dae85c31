/*
 * Binds activity_ai_enhancer by hand. inflate builds the layout with no parent and looks up the
 * loading_view frame once, and the binding keeps the root ConstraintLayout and that frame as
 * public fields.
 */
package com.example.ai_enhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.frameme.photoeditor.collagemaker.effects.R;

public final class ActivityAiEnhancerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout loadingView;

    private ActivityAiEnhancerBinding(ConstraintLayout rootView, FrameLayout loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityAiEnhancerBinding inflate(LayoutInflater inflater) {
        // With no parent, the root comes back detached, and setContentView attaches it afterwards.
        View root = inflater.inflate(R.layout.activity_ai_enhancer, null, false);
        // findViewById returns null if the layout has no loading_view, and loadingView then stays
        // null.
        return new ActivityAiEnhancerBinding((ConstraintLayout) root, root.findViewById(R.id.loading_view));
    }
}

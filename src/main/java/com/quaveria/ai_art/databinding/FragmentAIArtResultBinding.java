/*
 * View binding for the AI Art result screen, whose root MotionLayout also serves as motionLayout.
 * The before and after images, divider and handle are resolved by id, along with the back, save
 * and report controls. inflate inflates detached and adds the root to parent only when asked.
 */
package com.quaveria.ai_art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.frameme.photoeditor.collagemaker.effects.R;

/**
 * Binding of fragment_a_i_art_result, the before/after screen of AI Art.
 */
public final class FragmentAIArtResultBinding implements ViewBinding {
    public final MotionLayout rootView;
    public final ImageView afterImage;
    public final ImageView backImg;
    public final ImageView beforeImage;
    public final View divider;
    public final ImageView handle;
    public final MotionLayout motionLayout;
    public final TextView reportInfoBtn;
    public final TextView saveTxt;

    private FragmentAIArtResultBinding(MotionLayout rootView) {
        this.rootView = rootView;
        this.afterImage = rootView.findViewById(R.id.after_image);
        this.backImg = rootView.findViewById(R.id.back_img);
        this.beforeImage = rootView.findViewById(R.id.before_image);
        this.divider = rootView.findViewById(R.id.divider);
        this.handle = rootView.findViewById(R.id.handle);
        // motionLayout and rootView are the same object, so calls through either act on the whole
        // screen.
        this.motionLayout = rootView;
        this.reportInfoBtn = rootView.findViewById(R.id.report_info_btn);
        this.saveTxt = rootView.findViewById(R.id.save_txt);
    }

    @Override
    public MotionLayout getRoot() {
        return rootView;
    }

    public static FragmentAIArtResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_a_i_art_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's root element is not a MotionLayout.
        return new FragmentAIArtResultBinding((MotionLayout) root);
    }
}

/*
 * Binds the save-and-share screen: inflate casts the inflated root to ConstraintLayout, and the
 * constructor finds its six child views with findViewById. A view whose id is absent from the
 * layout is left as a null field rather than stopping inflation.
 */
package com.project.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.frameme.photoeditor.collagemaker.effects.R;

public final class ActivitySaveAndShareNewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backImg;
    public final ImageView homeImg;
    public final TextView editorTxt;
    public final ImageView savedImage;
    public final TextView shareBtn;
    public final TextView makeAnotherBtn;

    private ActivitySaveAndShareNewBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // Each lookup searches the whole tree under the root, not only its direct children.
        this.backImg = rootView.findViewById(R.id.back_img);
        this.homeImg = rootView.findViewById(R.id.home_img);
        this.editorTxt = rootView.findViewById(R.id.editor_txt);
        this.savedImage = rootView.findViewById(R.id.saved_image);
        this.shareBtn = rootView.findViewById(R.id.share_btn);
        this.makeAnotherBtn = rootView.findViewById(R.id.make_another_btn);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySaveAndShareNewBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root is unattached and has no parent layout params
        // until attached.
        return new ActivitySaveAndShareNewBinding((ConstraintLayout) inflater.inflate(R.layout.activity_save_and_share_new, null, false));
    }
}

/*
 * View binding for activity_aiart. inflate builds the root ConstraintLayout with no parent, and
 * the private constructor looks up the banner ad frame and the navigation host by id once. The
 * root view itself also serves as actAiArtRootV.
 */
package com.quaveria.ai_art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.frameme.photoeditor.collagemaker.effects.R;

public final class ActivityAiartBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout actAiArtRootV;
    public final FrameLayout flAdsBanner;
    public final FragmentContainerView navHostFragment;

    private ActivityAiartBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.actAiArtRootV = rootView;
        // findViewById returns null when the id is absent from this layout, and nothing here
        // checks for that.
        this.flAdsBanner = rootView.findViewById(R.id.flAdsBanner);
        this.navHostFragment = rootView.findViewById(R.id.nav_host_fragment);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAiartBinding inflate(LayoutInflater inflater) {
        return new ActivityAiartBinding((ConstraintLayout) inflater.inflate(R.layout.activity_aiart, null, false));
    }
}

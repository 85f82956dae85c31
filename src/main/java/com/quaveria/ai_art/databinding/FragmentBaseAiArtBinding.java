package com.quaveria.ai_art.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding that holds only the root view, and getRoot returns it exactly as passed in.
 */
public final class FragmentBaseAiArtBinding implements ViewBinding {
    public final View rootView;

    public FragmentBaseAiArtBinding(View rootView, int classId) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

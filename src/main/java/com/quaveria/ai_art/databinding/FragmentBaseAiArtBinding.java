/*
 * Wraps the root view inflated from fragment_base_ai_art for access through ViewBinding; no child
 * views are looked up, so inflation never fails on a missing ID.
 */
package com.quaveria.ai_art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.frameme.photoeditor.collagemaker.effects.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBaseAiArtBinding implements ViewBinding {
    public final View rootView;

    public FragmentBaseAiArtBinding(View rootView, int classId) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * attachToParent goes straight to the inflater, so when true the root is added to parent
     * during inflation.
     */
    public static FragmentBaseAiArtBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentBaseAiArtBinding(inflater.inflate(R.layout.fragment_base_ai_art, parent, attachToParent), 0);
    }
}

/*
 * Binds fragment_base_enhancer and keeps only its root, typed as a plain View so that any root
 * element fits.
 */
package com.example.ai_enhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.frameme.photoeditor.collagemaker.effects.R;

public final class FragmentBaseEnhancerBinding implements ViewBinding {
    public final View rootView;

    private FragmentBaseEnhancerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentBaseEnhancerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater.inflate returns the parent itself, so
        // rootView is then the container rather than the layout.
        return new FragmentBaseEnhancerBinding(inflater.inflate(R.layout.fragment_base_enhancer, parent, attachToParent));
    }
}

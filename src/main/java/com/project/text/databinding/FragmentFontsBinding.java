/*
 * Keeps the view of the font list layout: the RecyclerView that is also its root.
 */
package com.project.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.frameme.photoeditor.collagemaker.effects.R;

/**
 * View binding for fragment_fonts. Its root view is itself the RecyclerView, so rootView and
 * recyclerView refer to the same object.
 */
public final class FragmentFontsBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentFontsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFontsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentFontsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the parent is used only to build its layout
        // params. Attaching is done separately by addView when asked.
        View root = inflater.inflate(R.layout.fragment_fonts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFontsBinding bind(@NonNull View rootView) {
        // The root is cast to RecyclerView for both fields. A layout whose root is another view
        // type throws ClassCastException here.
        return new FragmentFontsBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}

/*
 * Binds a list page whose root is its RecyclerView: classId 0 a collage background pack, 1 a
 * sticker pack. Both pass the same view as root and list.
 */
package com.brivatec.collage.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentBgPackBinding implements ViewBinding {
    public final int classId;
    public final View rootView;
    public final RecyclerView recyclerView;

    public FragmentBgPackBinding(View rootView, RecyclerView recyclerView, int classId) {
        this.classId = classId;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

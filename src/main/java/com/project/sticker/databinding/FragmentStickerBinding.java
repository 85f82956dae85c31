/*
 * Keeps the views of the sticker panel layout: the pack titles, the pack pager, and the pro banner
 * with its reward button and text.
 */
package com.project.sticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.frameme.photoeditor.collagemaker.effects.R;

/**
 * Holds typed references to the sticker panel's views, each found by id once when the panel is
 * inflated, so callers do no repeated lookups. inflate builds the tree, optionally attaches it,
 * then looks up every child. getRoot returns the outer LinearLayout.
 */
public final class FragmentStickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout stickerTabs;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final LinearLayout proLayout;
    @NonNull
    public final ImageView rewardIcon;
    @NonNull
    public final TextView rewardTxt;

    /**
     * Private, so instances come only from inflate.
     */
    private FragmentStickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout stickerTabs, @NonNull ViewPager2 viewPager,
                                   @NonNull LinearLayout proLayout, @NonNull ImageView rewardIcon, @NonNull TextView rewardTxt) {
        this.rootView = rootView;
        this.stickerTabs = stickerTabs;
        this.viewPager = viewPager;
        this.proLayout = proLayout;
        this.rewardIcon = rewardIcon;
        this.rewardTxt = rewardTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the call returns the layout's own root rather than
        // the parent; the LinearLayout cast below depends on that.
        View root = inflater.inflate(R.layout.fragment_sticker, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a LinearLayout. The stickerViewPager id is bound to the
        // viewPager field.
        return new FragmentStickerBinding((LinearLayout) root, root.findViewById(R.id.stickerTabs), root.findViewById(R.id.stickerViewPager),
                root.findViewById(R.id.pro_layout), root.findViewById(R.id.rewardIcon), root.findViewById(R.id.reward_txt));
    }
}

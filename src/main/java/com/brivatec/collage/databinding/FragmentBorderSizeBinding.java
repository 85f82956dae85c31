/*
 * Binds one of three layouts that share one set of View fields, with classId recording which
 * constructor filled them. Only layout 0 matches the field names: padding, radius and size labels,
 * each with its slider. Layouts 1 and 2 reuse the same six fields for image views, an inner
 * layout, a list and tabs. Code reading a field must therefore check the id before casting. The
 * root is always rootView.
 */
package com.brivatec.collage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBorderSizeBinding implements ViewBinding {
    public final int classId;
    public final ConstraintLayout rootView;
    /**
     * The border* names hold only for id 0; the constructors below store other view types in these
     * same six fields.
     */
    public final View borderPaddingPercentageTxt;
    public final View borderPaddingSeekBar;
    public final View borderRadiusPercentageTxt;
    public final View borderRadiusSeekBar;
    public final View borderSizePercentageTxt;
    public final View borderSizeSeekBar;

    public FragmentBorderSizeBinding(ConstraintLayout root, TextView paddingText, Slider paddingSlider, TextView radiusText, Slider radiusSlider, TextView sizeText, Slider sizeSlider) {
        this.classId = 0;
        this.rootView = root;
        this.borderPaddingPercentageTxt = paddingText;
        this.borderPaddingSeekBar = paddingSlider;
        this.borderRadiusPercentageTxt = radiusText;
        this.borderRadiusSeekBar = radiusSlider;
        this.borderSizePercentageTxt = sizeText;
        this.borderSizeSeekBar = sizeSlider;
    }

    /**
     * Id 1 stores five image views and an inner ConstraintLayout. firstImage goes to the padding
     * label and innerLayout to the radius slider, so the names say nothing about the contents.
     */
    public FragmentBorderSizeBinding(ConstraintLayout root, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, ConstraintLayout innerLayout, AppCompatImageView fifthImage) {
        this.classId = 1;
        this.rootView = root;
        this.borderPaddingPercentageTxt = firstImage;
        this.borderRadiusPercentageTxt = secondImage;
        this.borderSizePercentageTxt = thirdImage;
        this.borderPaddingSeekBar = fourthImage;
        this.borderRadiusSeekBar = innerLayout;
        this.borderSizeSeekBar = fifthImage;
    }

    /**
     * Id 2 stores the RecyclerView in borderPaddingSeekBar and the TabLayout in
     * borderRadiusSeekBar, so readers must cast these fields by id.
     */
    public FragmentBorderSizeBinding(ConstraintLayout root, ConstraintLayout layout, ImageView firstImage, View divider, ImageView secondImage, RecyclerView recyclerView, TabLayout tabLayout, ImageView thirdImage) {
        this.classId = 2;
        this.rootView = root;
        this.borderPaddingPercentageTxt = firstImage;
        this.borderRadiusPercentageTxt = divider;
        this.borderSizePercentageTxt = secondImage;
        this.borderPaddingSeekBar = recyclerView;
        this.borderRadiusSeekBar = tabLayout;
        this.borderSizeSeekBar = thirdImage;
    }

    @Override
    public final View getRoot() {
        // Every case returns rootView, so the id has no effect on the root view.
        switch (this.classId) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}

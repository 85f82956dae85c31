/*
 * Keeps direct references to the views of a crop screen layout, so callers can use them without
 * looking each one up. It holds a crop view, a Lottie animation, a shimmer layout and its
 * FrameLayout, a horizontal scroll view, seven ratio-named image views, and cross and tick
 * controls. The constructor only stores its arguments in final fields, and getRoot hands back the
 * top-level ConstraintLayout.
 */
package com.project.crop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.frameme.photoeditor.collagemaker.effects.R;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.crop.ui.main.custom_views.imagecrop.view.ImageCropView;

public final class FragmentCropBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageCropView cropView;
    @NonNull
    public final ImageView crossIcon;
    @NonNull
    public final ImageView fourRatioThree;
    @NonNull
    public final ImageView nineRatioSixteen;
    @NonNull
    public final ImageView oneRatioOne;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final FrameLayout shimmerParentLayout;
    @NonNull
    public final ImageView sixteenRatioNine;
    @NonNull
    public final ImageView threeRatioFour;
    @NonNull
    public final ImageView threeRatioTwo;
    /**
     * tickIcon is a TextView here, not an ImageView like crossIcon.
     */
    @NonNull
    public final TextView tickIcon;
    @NonNull
    public final ImageView twoRatioThree;
    @NonNull
    public final View view3;

    public FragmentCropBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView animationView, @NonNull ImageCropView cropView, @NonNull ImageView crossIcon, @NonNull ImageView fourRatioThree, @NonNull ImageView nineRatioSixteen, @NonNull ImageView oneRatioOne, @NonNull HorizontalScrollView scrollView, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull FrameLayout shimmerParentLayout, @NonNull ImageView sixteenRatioNine, @NonNull ImageView threeRatioFour, @NonNull ImageView threeRatioTwo, @NonNull TextView tickIcon, @NonNull ImageView twoRatioThree, @NonNull View view3) {
        this.rootView = root;
        this.animationView = animationView;
        this.cropView = cropView;
        this.crossIcon = crossIcon;
        this.fourRatioThree = fourRatioThree;
        this.nineRatioSixteen = nineRatioSixteen;
        this.oneRatioOne = oneRatioOne;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        this.shimmerParentLayout = shimmerParentLayout;
        this.sixteenRatioNine = sixteenRatioNine;
        this.threeRatioFour = threeRatioFour;
        this.threeRatioTwo = threeRatioTwo;
        this.tickIcon = tickIcon;
        this.twoRatioThree = twoRatioThree;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout passed as root, the view to attach or set as content, not
        // any of the child fields.
        return rootView;
    }

    /**
     * Declared as ConstraintLayout even though getRoot exposes it only as View, so direct users of
     * this field get the concrete layout type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCropBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.animationView, R.id.cropView, R.id.crossIcon, R.id.fourRatioThree, R.id.nineRatioSixteen, R.id.oneRatioOne, R.id.scrollView, R.id.shimmerLayout, R.id.shimmerParentLayout, R.id.sixteenRatioNine, R.id.threeRatioFour, R.id.threeRatioTwo, R.id.tickIcon, R.id.twoRatioThree, R.id.view3};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentCropBinding((ConstraintLayout) rootView, (LottieAnimationView) views[0], (ImageCropView) views[1], (ImageView) views[2], (ImageView) views[3], (ImageView) views[4], (ImageView) views[5], (HorizontalScrollView) views[6], (ShimmerFrameLayout) views[7], (FrameLayout) views[8], (ImageView) views[9], (ImageView) views[10], (ImageView) views[11], (TextView) views[12], (ImageView) views[13], views[14]);
    }
}

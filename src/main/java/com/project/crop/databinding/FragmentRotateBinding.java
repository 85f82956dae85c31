/*
 * Keeps direct references to the views of a rotate screen layout: a RuleView, a current-value
 * label, reset and rotate image views, a tick icon, a second ConstraintLayout and four plain
 * views. Two constructors accept the same views in different orders and record which was used in
 * classId. getRoot returns the same top-level layout whatever classId holds.
 */
package com.project.crop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.project.crop.ui.main.custom_views.RuleView;

public final class FragmentRotateBinding implements ViewBinding {
    @NonNull
    public final TextView currentValueText;
    @NonNull
    public final ImageView resetRotate;
    @NonNull
    public final ImageView rotateImage;
    /**
     * rotateRootV is held apart from rootView even though both are ConstraintLayout, and getRoot
     * never returns it.
     */
    @NonNull
    public final ConstraintLayout rotateRootV;
    @NonNull
    public final RuleView ruleView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView tickIcon;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;

    /**
     * Order 0 takes root, value text, reset, rotate image, then rotateroot as the fifth argument;
     * classId becomes 0.
     */
    public FragmentRotateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currentValue, @NonNull ImageView resetrotate, @NonNull ImageView image, @NonNull ConstraintLayout rotateroot, @NonNull RuleView ruleview, @NonNull TextView textView, @NonNull ImageView tick, @NonNull View view, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
        this.classId = 0;
        this.rootView = rootView;
        this.currentValueText = currentValue;
        this.resetRotate = resetrotate;
        this.rotateImage = image;
        this.rotateRootV = rotateroot;
        this.ruleView = ruleview;
        this.textView = textView;
        this.tickIcon = tick;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Order 1 moves rotateRootV to third place, ahead of resetRotate and rotateImage, and sets
     * classId to 1. This different type sequence is what lets Java tell the two overloads apart.
     * Neither constructor checks for null.
     */
    public FragmentRotateBinding(@NonNull ConstraintLayout root, @NonNull TextView currentValueText, @NonNull ConstraintLayout rotateRootV, @NonNull ImageView resetRotate, @NonNull ImageView rotateImage, @NonNull RuleView ruleView, @NonNull TextView textView, @NonNull ImageView tickIcon, @NonNull View view, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
        this.classId = 1;
        this.rootView = root;
        this.currentValueText = currentValueText;
        this.rotateRootV = rotateRootV;
        this.resetRotate = resetRotate;
        this.rotateImage = rotateImage;
        this.ruleView = ruleView;
        this.textView = textView;
        this.tickIcon = tickIcon;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Both branches return rootView, so the constructor chosen never changes the root.
        switch (classId) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    @NonNull
    public final ConstraintLayout rootView;
    // Records which constructor created this binding
    public final int classId;
}

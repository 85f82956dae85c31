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

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.frameme.photoeditor.collagemaker.effects.R;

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

    @NonNull
    public static FragmentRotateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rotate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRotateBinding bind(@NonNull View rootView) {
        int id = R.id.currentValueText;
        TextView currentValueText = ViewBindings.findChildViewById(rootView, id);
        if (currentValueText != null) {
            id = R.id.resetRotate;
            ImageView resetRotate = ViewBindings.findChildViewById(rootView, id);
            if (resetRotate != null) {
                id = R.id.rotateImage;
                ImageView rotateImage = ViewBindings.findChildViewById(rootView, id);
                if (rotateImage != null) {
                    id = R.id.rotateRootV;
                    ConstraintLayout rotateRootV = ViewBindings.findChildViewById(rootView, id);
                    if (rotateRootV != null) {
                        id = R.id.ruleView;
                        RuleView ruleView = ViewBindings.findChildViewById(rootView, id);
                        if (ruleView != null) {
                            id = R.id.textView;
                            TextView textView = ViewBindings.findChildViewById(rootView, id);
                            if (textView != null) {
                                id = R.id.tickIcon;
                                ImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
                                if (tickIcon != null) {
                                    View view = ViewBindings.findChildViewById(rootView, R.id.view);
                                    View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
                                    View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
                                    View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
                                    if (view != null && view1 != null && view2 != null && view3 != null) {
                                        return new FragmentRotateBinding((ConstraintLayout) rootView, currentValueText, resetRotate, rotateImage, rotateRootV, ruleView, textView, tickIcon, view, view1, view2, view3);
                                    }
                                    id = view == null ? R.id.view : view1 == null ? R.id.view1 : view2 == null ? R.id.view2 : R.id.view3;
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

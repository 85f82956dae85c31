/*
 * Holds the views of one of two inflated layouts, so that callers can reach them without looking
 * them up again. Each inflate method inflates its layout and looks up the required children in a
 * fixed order. It sets id before every lookup, so a failure reports the first view that was
 * missing. Only when every lookup succeeds does it build the binding, storing the found views in
 * the shared fields. getRoot returns the same root whichever layout was used.
 */
package com.project.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.frameme.photoeditor.collagemaker.effects.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

/**
 * One class backs more than one layout. classId records which inflate built it: 0 for the
 * rating dialog, 3 for the watermark sheet. The fields' runtime types differ by layout.
 */
public final class FragmentRatingDialogBinding implements ViewBinding {
    public final int classId;
    /**
     * The rating layout stores close_btn here and the watermark layout stores cross_img.
     */
    public final View closeBtn;
    /**
     * Holds the MaterialButton rate_btn in the rating layout, but the TextView heading_txt in the
     * watermark layout.
     */
    public final View rateBtn;
    /**
     * Holds the RatingBar in the rating layout and the pro ImageView in the watermark layout.
     */
    public final View rating;
    public final ConstraintLayout rootView;
    /**
     * Typed Object because it may hold a LottieAnimationView or the watch_ad ImageView, so callers
     * cast according to classId.
     */
    public final Object topImage;

    /**
     * Checks nothing itself. Both inflate methods call it only after every required view has been
     * found.
     */
    public FragmentRatingDialogBinding(ConstraintLayout constraintLayout, View obj, View obj2, View obj3, Object obj4, int i) {
        this.classId = i;
        this.rootView = constraintLayout;
        this.closeBtn = obj;
        this.rateBtn = obj2;
        this.rating = obj3;
        this.topImage = obj4;
    }

    public static FragmentRatingDialogBinding inflate(LayoutInflater layoutInflater) {
        // Passing a null parent means the layout params declared on the root in XML are not
        // applied.
        View inflate = layoutInflater.inflate(R.layout.remove_water_mark_bottom_sheet, (ViewGroup) null, false);
        // Example: cross_img is found, so id becomes heading_txt. If heading_txt is then missing,
        // the exception names heading_txt.
        int id = R.id.cross_img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.cross_img);
        if (imageView != null) {
            id = R.id.heading_txt;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.heading_txt);
            if (textView != null) {
                id = R.id.pro;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.pro);
                if (imageView2 != null) {
                    id = R.id.watch_ad;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.watch_ad);
                    if (imageView3 != null) {
                        // The root is cast to ConstraintLayout, so a layout with any other root
                        // type throws ClassCastException here.
                        return new FragmentRatingDialogBinding((ConstraintLayout) inflate, imageView, textView, imageView2, imageView3, 3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public static FragmentRatingDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // viewGroup supplies layout params for the root, but attachToRoot is false, so the caller
        // must add the root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_rating_dialog, viewGroup, false);
        int id = R.id.best_iv;
        // best_iv, best_text and text_desc are only checked for presence and are not kept in any
        // field.
        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.best_iv)) != null) {
            id = R.id.best_text;
            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.best_text)) != null) {
                id = R.id.close_btn;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.close_btn);
                if (appCompatImageView != null) {
                    id = R.id.rate_btn;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.rate_btn);
                    if (materialButton != null) {
                        id = R.id.rating;
                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(inflate, R.id.rating);
                        if (ratingBar != null) {
                            id = R.id.text_desc;
                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_desc)) != null) {
                                id = R.id.top_image;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.top_image);
                                if (lottieAnimationView != null) {
                                    // Stores the close, rate, rating and animation views in that
                                    // order, with classId 0.
                                    return new FragmentRatingDialogBinding((ConstraintLayout) inflate, appCompatImageView, materialButton, ratingBar, lottieAnimationView, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Every branch returns rootView, so classId never changes the result.
        switch (this.classId) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            case 2:
                return this.rootView;
            case 3:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}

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
import com.huawei.hmf.tasks.Tasks;

/**
 * One class backs more than one layout. $r8$classId records which inflate built it: 0 for the
 * rating dialog, 3 for the watermark sheet. The fields' runtime types differ by layout.
 */
public final class FragmentRatingDialogBinding implements ViewBinding {
    public final int $r8$classId;
    public final View closeBtn;
    public final View rateBtn;
    public final View rating;
    public final ConstraintLayout rootView;
    public final Object topImage;

    public FragmentRatingDialogBinding(ConstraintLayout constraintLayout, View obj, View obj2, View obj3, Object obj4, int i) {
        this.$r8$classId = i;
        this.rootView = constraintLayout;
        this.closeBtn = obj;
        this.rateBtn = obj2;
        this.rating = obj3;
        this.topImage = obj4;
    }

    public static FragmentRatingDialogBinding inflate(LayoutInflater layoutInflater) {
        // This overload inflates a different layout with no parent. cross_img, heading_txt, pro
        // and watch_ad land in closeBtn, rateBtn, rating and topImage.
        View inflate = layoutInflater.inflate(R.layout.remove_water_mark_bottom_sheet, (ViewGroup) null, false);
        // id always holds the view being looked up, so the exception names the first missing one.
        // For example, if pro is absent, the message names pro.
        int id = R.id.cross_img;
        ImageView imageView = (ImageView) Tasks.findChildViewById(R.id.cross_img, inflate);
        if (imageView != null) {
            id = R.id.heading_txt;
            TextView textView = (TextView) Tasks.findChildViewById(R.id.heading_txt, inflate);
            if (textView != null) {
                id = R.id.pro;
                ImageView imageView2 = (ImageView) Tasks.findChildViewById(R.id.pro, inflate);
                if (imageView2 != null) {
                    id = R.id.watch_ad;
                    ImageView imageView3 = (ImageView) Tasks.findChildViewById(R.id.watch_ad, inflate);
                    if (imageView3 != null) {
                        return new FragmentRatingDialogBinding((ConstraintLayout) inflate, imageView, textView, imageView2, imageView3, 3);
                    }
                }
            }
        }
        // The root is cast to ConstraintLayout. Any other root type throws ClassCastException
        // before this point.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public static FragmentRatingDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Because attachToRoot is false, the parent only supplies layout parameters and the caller
        // must add the view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_rating_dialog, viewGroup, false);
        int id = R.id.best_iv;
        // best_iv, best_text and text_desc are checked but not stored. Leaving any of them out of
        // the layout still makes inflation throw.
        if (((AppCompatImageView) Tasks.findChildViewById(R.id.best_iv, inflate)) != null) {
            id = R.id.best_text;
            if (((MaterialTextView) Tasks.findChildViewById(R.id.best_text, inflate)) != null) {
                id = R.id.close_btn;
                AppCompatImageView appCompatImageView = (AppCompatImageView) Tasks.findChildViewById(R.id.close_btn, inflate);
                if (appCompatImageView != null) {
                    id = R.id.rate_btn;
                    MaterialButton materialButton = (MaterialButton) Tasks.findChildViewById(R.id.rate_btn, inflate);
                    if (materialButton != null) {
                        id = R.id.rating;
                        RatingBar ratingBar = (RatingBar) Tasks.findChildViewById(R.id.rating, inflate);
                        if (ratingBar != null) {
                            id = R.id.text_desc;
                            if (((MaterialTextView) Tasks.findChildViewById(R.id.text_desc, inflate)) != null) {
                                id = R.id.top_image;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) Tasks.findChildViewById(R.id.top_image, inflate);
                                if (lottieAnimationView != null) {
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
        // Every branch returns rootView, so the tag never changes the result.
        switch (this.$r8$classId) {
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

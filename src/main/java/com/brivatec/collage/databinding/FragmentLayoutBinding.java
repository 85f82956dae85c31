/*
 * Binds either an editing screen (id 0) or a rating dialog (id 1) in one set of View fields.
 * inflate is the way the dialog is built: it inflates the dialog layout and checks each required
 * child. It then wraps the views in an id-1 binding, or throws if any child is absent. For the
 * dialog the field names do not match the views they hold. Code using the binding must cast each
 * field by id.
 */
package com.brivatec.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.frameme.photoeditor.collagemaker.effects.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentLayoutBinding implements ViewBinding {
    public final int classId;
    public final View crossImg;
    public final View tabLayout;
    public final View tickImg;
    public final View rootVTop;
    public final ConstraintLayout rootView;
    public final View viewPager;

    /**
     * Id 0: each view goes to the field with the matching name, and topLayout is stored in
     * rootVTop.
     */
    public FragmentLayoutBinding(ConstraintLayout root, ImageView cross, ConstraintLayout topLayout, TabLayout tabs, ImageView tick, ViewPager2 pager) {
        this.classId = 0;
        this.rootView = root;
        this.crossImg = cross;
        this.rootVTop = topLayout;
        this.tabLayout = tabs;
        this.tickImg = tick;
        this.viewPager = pager;
    }

    /**
     * Id 1 stores the dialog's views in fields named for id 0. rootVTop holds the close image and
     * crossImg the rate button. tickImg holds the rating bar, tabLayout the rating animation and
     * viewPager the top animation.
     */
    public FragmentLayoutBinding(ConstraintLayout root, AppCompatImageView closeImage, MaterialButton rateButton, RatingBar ratingBar, LottieAnimationView ratingAnimation, LottieAnimationView topAnimation) {
        this.classId = 1;
        this.rootView = root;
        this.rootVTop = closeImage;
        this.crossImg = rateButton;
        this.tickImg = ratingBar;
        this.tabLayout = ratingAnimation;
        this.viewPager = topAnimation;
    }

    @Override
    public final View getRoot() {
        // Both ids return rootView, so the id does not change the root.
        switch (this.classId) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    /**
     * Inflates the dialog layout without attaching it to viewGroup, which is used only for layout
     * parameters. The caller adds the returned root itself.
     */
    public static FragmentLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_rating_dialog, viewGroup, false);
        // i always holds the ID being checked. When a check fails, the exception below can name
        // the first missing view.
        int i = R.id.best_iv;
        // best_iv, best_text, text_desc1 and text_desc2 are only checked for presence. They are
        // not stored in the binding, but the layout must still contain them.
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.best_iv)) != null) {
            i = R.id.best_text;
            if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.best_text)) != null) {
                i = R.id.close_btn;
                AppCompatImageView closeBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.close_btn);
                if (closeBtn != null) {
                    i = R.id.rate_btn;
                    MaterialButton rateBtn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.rate_btn);
                    if (rateBtn != null) {
                        i = R.id.rating;
                        RatingBar rating = (RatingBar) ViewBindings.findChildViewById(view, R.id.rating);
                        if (rating != null) {
                            i = R.id.rating_animation;
                            LottieAnimationView ratingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.rating_animation);
                            if (ratingAnimation != null) {
                                i = R.id.text_desc1;
                                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_desc1)) != null) {
                                    i = R.id.text_desc2;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_desc2)) != null) {
                                        i = R.id.top_image;
                                        LottieAnimationView topImage = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.top_image);
                                        if (topImage != null) {
                                            // The inflated root itself must be a ConstraintLayout,
                                            // or this cast throws ClassCastException.
                                            return new FragmentLayoutBinding((ConstraintLayout) view, closeBtn, rateBtn, rating, ratingAnimation, topImage);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. If rate_btn is missing, i equals R.id.rate_btn, so
        // the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

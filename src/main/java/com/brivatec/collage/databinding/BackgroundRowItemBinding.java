/*
 * Holds the views of one bound row layout in generic fields, and reads them back by layout. Each
 * constructor fixes classId and decides which field holds the root view. getRoot then uses
 * that id to pick the field and cast it. Callers must know the id to cast image, disable and
 * templateCv correctly.
 */
package com.brivatec.collage.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivatec.collage.SquareCollageView;

// One binding class shared by several layouts; classId tells which one is bound.
public final class BackgroundRowItemBinding implements ViewBinding {
    public final int classId;
    public final ViewGroup rootView;
    public final View templateCv;
    public final View disable;
    public final Object image;

    /**
     * Card-row variant: fixes the id at 0, so getRoot returns rootView cast to CardView.
     */
    public BackgroundRowItemBinding(CardView rootCard, AppCompatImageView disableView, AppCompatImageView imageView, CardView templateCard) {
        this.classId = 0;
        this.rootView = rootCard;
        this.disable = disableView;
        this.image = imageView;
        this.templateCv = templateCard;
    }

    @Override
    public final View getRoot() {
        // Case 1 returns templateCv, not rootView, because the id-1 constructor puts its
        // ConstraintLayout there and its CardView in rootView.
        switch (this.classId) {
            case 0:
                return (CardView) this.rootView;
            case 1:
                return (ConstraintLayout) this.templateCv;
            case 2:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    /**
     * The caller chooses the id. Only 2 or higher fits this constructor: 0 would cast the
     * ConstraintLayout to CardView in getRoot, and 1 would return templateView instead.
     */
    public BackgroundRowItemBinding(ConstraintLayout layout, View templateView, View disableView, Object imageObject, int classId) {
        this.classId = classId;
        this.rootView = layout;
        this.templateCv = templateView;
        this.disable = disableView;
        this.image = imageObject;
    }

    /**
     * Here image holds a SquareCollageView rather than an image view, so code reading image must
     * check for id 1 before casting.
     */
    public BackgroundRowItemBinding(ConstraintLayout templateLayout, SquareCollageView collageView, AppCompatImageView disableView, CardView rootCard) {
        this.classId = 1;
        this.templateCv = templateLayout;
        this.image = collageView;
        this.disable = disableView;
        this.rootView = rootCard;
    }
}

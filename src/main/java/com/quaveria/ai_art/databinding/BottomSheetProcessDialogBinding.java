/*
 * Gives typed access to the process sheet's views. inflate builds the layout without a parent, and
 * the constructor resolves each child by id once. That includes a nested binding for the included
 * native-ad loading placeholder. Callers reach the views only through the public final fields and
 * getRoot.
 */
package com.quaveria.ai_art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.frameme.photoeditor.collagemaker.effects.R;
import com.project.common.databinding.LayoutLoadingAdsNativeBinding;

/**
 * Binding of bottom_sheet_process_dialog, the sheet shown while the AI-art screens process.
 */
public final class BottomSheetProcessDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout flAdsNative;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final LayoutLoadingAdsNativeBinding shimmerNativeAds;
    public final TextView textView7;

    private BottomSheetProcessDialogBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.flAdsNative = rootView.findViewById(R.id.flAdsNative);
        this.imageView = rootView.findViewById(R.id.imageView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        // The placeholder is an included layout, so its own binding is built from the view found
        // under the id shimmerNativeAds. That include must keep this id.
        this.shimmerNativeAds = LayoutLoadingAdsNativeBinding.bind(rootView.findViewById(R.id.shimmerNativeAds));
        this.textView7 = rootView.findViewById(R.id.textView7);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetProcessDialogBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root element to be a ConstraintLayout, or it throws
        // ClassCastException.
        return new BottomSheetProcessDialogBinding((ConstraintLayout) inflater.inflate(R.layout.bottom_sheet_process_dialog, null, false));
    }
}

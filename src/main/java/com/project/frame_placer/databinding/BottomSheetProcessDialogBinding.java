/*
 * Holds typed references to the views of the bottom_sheet_process_dialog layout. inflate builds
 * the view tree with no parent, finds each required child by id, and wraps the shimmerNativeAds
 * child in its own LayoutLoadingAdsNativeBinding. It then passes all of them to the constructor,
 * so a returned instance never has a null field. getRoot returns the root ConstraintLayout, which
 * the caller places in the sheet.
 */
package com.project.frame_placer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.frameme.photoeditor.collagemaker.effects.R;
import com.project.common.databinding.LayoutLoadingAdsNativeBinding;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetProcessDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdsNative;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutLoadingAdsNativeBinding shimmerNativeAds;

  @NonNull
  public final TextView textView7;

  /**
   * Only stores the references and does no lookups of its own, so a caller using it directly must
   * pass views that belong to the tree under rootView.
   */
  public BottomSheetProcessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdsNative, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull LayoutLoadingAdsNativeBinding shimmerNativeAds,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.flAdsNative = flAdsNative;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.shimmerNativeAds = shimmerNativeAds;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProcessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater is given no parent and told not to attach, so layout_* attributes on the root
    // element are ignored until the caller adds getRoot() to a container.
    View rootView = inflater.inflate(R.layout.bottom_sheet_process_dialog, null, false);
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, so
    // reaching the return means all five children were found.
    missingId: {
      id = R.id.flAdsNative;
      FrameLayout flAdsNative = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdsNative == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmerNativeAds;
      // Found as a plain View and then handed to LayoutLoadingAdsNativeBinding.bind, so the field
      // exposes that binding rather than the raw view.
      View shimmerNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeAds == null) {
        break missingId;
      }
      LayoutLoadingAdsNativeBinding binding_shimmerNativeAds = LayoutLoadingAdsNativeBinding.bind(shimmerNativeAds);

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException instead of the missing-view error.
      return new BottomSheetProcessDialogBinding((ConstraintLayout) rootView, flAdsNative, imageView,
          progressBar, binding_shimmerNativeAds, textView7);
    }
    // id still holds the lookup that failed, so if flAdsNative and imageView were found but
    // progressBar was not, the message ends with the full resource name of progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

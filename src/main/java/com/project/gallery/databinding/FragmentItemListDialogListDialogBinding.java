/*
 * Keeps direct references to the views of one inflated dialog layout, so callers reach the
 * selection bar, delete icon, heading, three RecyclerViews and ComposeView toolbar without
 * repeated lookups. The static inflate method builds the view tree, attaches it if asked, then
 * resolves each child by ID once and hands them all to the constructor.
 */
package com.project.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.frameme.photoeditor.collagemaker.effects.R;

public final class FragmentItemListDialogListDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayoutForSelection;

  @NonNull
  public final ImageView deleteImageImg;

  @NonNull
  public final RecyclerView folderView;

  @NonNull
  public final TextView headingTxt;

  @NonNull
  public final RecyclerView mainView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Its content is supplied from Compose code, not from the XML layout.
   */
  @NonNull
  public final ComposeView toolbar;

  public FragmentItemListDialogListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayoutForSelection, @NonNull ImageView deleteImageImg,
      @NonNull RecyclerView folderView, @NonNull TextView headingTxt,
      @NonNull RecyclerView mainView, @NonNull RecyclerView recyclerView,
      @NonNull ComposeView toolbar) {
    this.rootView = rootView;
    this.bottomLayoutForSelection = bottomLayoutForSelection;
    this.deleteImageImg = deleteImageImg;
    this.folderView = folderView;
    this.headingTxt = headingTxt;
    this.mainView = mainView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the same view that inflate cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentItemListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards makes the returned view the layout's own
    // top element rather than the parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_item_list_dialog_list_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's top element to be a ConstraintLayout, and each lookup
    // searches only this root's subtree.
    return new FragmentItemListDialogListDialogBinding((ConstraintLayout) root,
        root.findViewById(R.id.bottom_layout_for_selection), root.findViewById(R.id.delete_image_img),
        root.findViewById(R.id.folder_view), root.findViewById(R.id.heading_txt),
        root.findViewById(R.id.main_view), root.findViewById(R.id.recycler_view),
        root.findViewById(R.id.toolbar));
  }
}

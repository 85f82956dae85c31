/*
 * Wraps the dialog_permissions_layout layout and exposes its views as typed fields. These are a
 * cancel text, a cross image, a done LinearLayout and three views named imageView3, textView13 and
 * textView9. Both inflate overloads build the tree and pass it to bind. bind looks up the six
 * children in a fixed order, casts each and builds the binding through the private constructor.
 * The root must be a ConstraintLayout, and any missing child makes bind throw a
 * NullPointerException naming its ID rather than return a partial object.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivatec.newtruelovebyfahad.R$id;
import com.brivatec.newtruelovebyfahad.R$layout;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is assigned once in the constructor from views already checked in bind, so none is
 * null after construction.
 */
public final class DialogPermissionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final ImageView crossImg;

  /**
   * Bound as a LinearLayout, so the layout must use that class or a subclass for this ID, or
   * bind's cast fails.
   */
  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView9;

  /**
   * Private: bind is the only caller, and it passes arguments in the same order as the field
   * declarations.
   */
  private DialogPermissionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTxt, @NonNull ImageView crossImg, @NonNull LinearLayout doneLayout,
      @NonNull ImageView imageView3, @NonNull TextView textView13, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.crossImg = crossImg;
    this.doneLayout = doneLayout;
    this.imageView3 = imageView3;
    this.textView13 = textView13;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R$layout.dialog_permissions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id naming that view, and later lookups are
    // skipped.
    missingId: {
      id = R$id.cancel_txt;
      // Order matters only for the error message. For example, if both cancel_txt and textView9
      // were absent, only cancel_txt would be reported.
      TextView cancelTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R$id.cross_img;
      ImageView crossImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossImg == null) {
        break missingId;
      }

      id = R$id.done_layout;
      LinearLayout doneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R$id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R$id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R$id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The root is cast here, after all child lookups, so a root of the wrong type surfaces as
      // ClassCastException, not a missing-view error.
      return new DialogPermissionsLayoutBinding((ConstraintLayout) rootView, cancelTxt, crossImg,
          doneLayout, imageView3, textView13, textView9);
    }
    // Converts the last-set id into its resource name so the message identifies the view by name,
    // not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

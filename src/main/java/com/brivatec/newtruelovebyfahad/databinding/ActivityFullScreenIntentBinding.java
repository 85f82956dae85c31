/*
 * Binds eight descendant views of the full screen intent layout under its ConstraintLayout root.
 * Callers go through inflate, which always ends in bind, or pass an existing root to bind. bind
 * returns a binding only when all eight ids resolve, and otherwise throws naming the first id that
 * did not.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.frameme.photoeditor.collagemaker.effects.R;

@SuppressWarnings("unused")
public final class ActivityFullScreenIntentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIconImg;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView notificationBody;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Typed as TextView, so any TextView subclass placed under this id in the layout, such as a
   * Button, satisfies the lookup.
   */
  @NonNull
  public final TextView openNotificationBtn;

  @NonNull
  public final TextView textView18;

  /**
   * Only bind calls this, after every lookup has returned a non-null view; the constructor just
   * stores the references.
   */
  private ActivityFullScreenIntentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIconImg, @NonNull ImageView closeImg,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView notificationBody,
      @NonNull ImageView notificationImage, @NonNull TextView notificationTitle,
      @NonNull TextView openNotificationBtn, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.appIconImg = appIconImg;
    this.closeImg = closeImg;
    this.constraintLayout2 = constraintLayout2;
    this.notificationBody = notificationBody;
    this.notificationImage = notificationImage;
    this.notificationTitle = notificationTitle;
    this.openNotificationBtn = openNotificationBtn;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenIntentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflate call; when attachToParent is true the root is
    // added by hand, which requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_full_screen_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenIntentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view for the error
    // message below.
    missingId: {
      id = R.id.app_icon_img;
      ImageView appIconImg = ViewBindings.findChildViewById(rootView, id);
      if (appIconImg == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // Unlike the root, constraintLayout2 is found as a descendant, so a nested view must carry
      // this id for binding to succeed.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.notification_body;
      TextView notificationBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.openNotificationBtn;
      TextView openNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (openNotificationBtn == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast then throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityFullScreenIntentBinding((ConstraintLayout) rootView, appIconImg, closeImg,
          constraintLayout2, notificationBody, notificationImage, notificationTitle,
          openNotificationBtn, textView18);
    }
    // For example, if notification_title is the first absent id, the first five lookups succeed,
    // id holds R.id.notification_title at the break, and the message ends in
    // ":id/notification_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the feedback screen and checks that its four required child views exist before handing
 * them out as fields. inflate looks the views up by id in a fixed order and stops at the first one
 * that is absent; only when all four are found is the binding built, with the root cast to
 * LinearLayout. getRoot returns that root for the screen to show.
 */
package com.project.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.frameme.photoeditor.collagemaker.effects.R;
import com.google.android.material.button.MaterialButton;

/** Binding for activity_feedback: back, the suggestions list, the note and the send button. */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final EditText feedbackEt;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final RecyclerView suggestionsRv;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backBtn,
      @NonNull EditText feedbackEt, @NonNull MaterialButton submitBtn,
      @NonNull RecyclerView suggestionsRv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.feedbackEt = feedbackEt;
    this.submitBtn = submitBtn;
    this.suggestionsRv = suggestionsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its XML layout params are not applied until
    // something attaches it.
    View root = inflater.inflate(R.layout.activity_feedback, null, false);
    // id is reassigned before each lookup so that, on failure, it still names the view that was
    // not found.
    int id = R.id.back_btn;
    AppCompatImageView backBtn = ViewBindings.findChildViewById(root, id);
    if (backBtn != null) {
      id = R.id.feedback_et;
      EditText feedbackEt = ViewBindings.findChildViewById(root, id);
      if (feedbackEt != null) {
        id = R.id.submit_btn;
        MaterialButton submitBtn = ViewBindings.findChildViewById(root, id);
        if (submitBtn != null) {
          id = R.id.suggestions_rv;
          RecyclerView suggestionsRv = ViewBindings.findChildViewById(root, id);
          if (suggestionsRv != null) {
            return new ActivityFeedbackBinding((LinearLayout) root, backBtn, feedbackEt, submitBtn, suggestionsRv);
          }
        }
      }
    }
    // Reached only when a lookup returned null; for example, if feedback_et is absent, id still
    // holds R.id.feedback_et and the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}

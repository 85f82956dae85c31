/*
 * Navigation action from the base screen to the gallery and pre-editor, with no fields.
 * getArguments always yields replace=false and position=0, so every instance carries the same
 * arguments. equals, hashCode and toString reflect this by depending only on the class and
 * constants.
 */
package com.project.frame_placer.ui.main.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.frameme.photoeditor.collagemaker.effects.R;

public final class BaseDirections$ActionBaseToGalleryAndPreEditor implements NavDirections {
  @Override
  public final int getActionId() {
    return R.id.action_base_to_galleryAndPreEditor;
  }

  @SuppressWarnings("CheckResult")
  @Override
  @NonNull
  public final Bundle getArguments() {
    // A new Bundle is built on each call, so changing a returned Bundle does not affect later
    // calls.
    Bundle __result = new Bundle();
    __result.putBoolean("replace", false);
    __result.putInt("position", 0);
    return __result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    // There is no state to compare, so any two instances of exactly this class are equal.
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 0;
    // The result is the same for every instance: 31*0+1237 gives 1237, then 31*1237+0 gives 38347.
    result = 31 * result + Boolean.hashCode(false);
    result = 31 * result + Integer.hashCode(0);
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ActionBaseToGalleryAndPreEditor(");
    builder.append("replace=");
    builder.append(false);
    builder.append(", ");
    builder.append("position=");
    builder.append(0);
    builder.append(")");
    return builder.toString();
  }

}

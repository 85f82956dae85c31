/*
 * Describes the navigation action from the base screen to the gallery. getActionId names the
 * action, and getArguments builds a fresh Bundle holding four booleans: replace and for_bg are
 * always false, while for_greeting and for_solo come from the constructor. equals, hashCode and
 * toString follow the same values, so two instances are equal exactly when both flags match.
 */
package com.project.frame_placer.ui.main.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.frameme.photoeditor.collagemaker.effects.R;

public final class BaseDirections$ActionBaseToGallery implements NavDirections {
  public final boolean forGreeting;

  public final boolean forSolo;

  public BaseDirections$ActionBaseToGallery(boolean forGreeting, boolean forSolo) {
    this.forGreeting = forGreeting;
    this.forSolo = forSolo;
  }

  @Override
  public final int getActionId() {
    return R.id.action_base_to_gallery;
  }

  @SuppressWarnings("CheckResult")
  @Override
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Written as constant false on every call, so the Bundle always carries all four keys whatever
    // the constructor was given.
    __result.putBoolean("replace", false);
    __result.putBoolean("for_bg", false);
    __result.putBoolean("for_greeting", this.forGreeting);
    __result.putBoolean("for_solo", this.forSolo);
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
    BaseDirections$ActionBaseToGallery that = (BaseDirections$ActionBaseToGallery) object;
    // Only the two constructor flags are compared, because replace and forBg are the same constant
    // in every instance.
    if (forGreeting != that.forGreeting) {
      return false;
    }
    if (forSolo != that.forSolo) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = 0;
    // The constant entries still feed the hash. For forGreeting=true and forSolo=false the steps
    // give 1237, then 39584, then 1228335, and finally 38079622.
    result = 31 * result + Boolean.hashCode(false);
    result = 31 * result + Boolean.hashCode(false);
    result = 31 * result + Boolean.hashCode(forGreeting);
    result = 31 * result + Boolean.hashCode(forSolo);
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    // toString uses camelCase labels such as forBg, while the Bundle keys are snake_case such as
    // for_bg.
    builder.append("ActionBaseToGallery(");
    builder.append("replace=");
    builder.append(false);
    builder.append(", ");
    builder.append("forBg=");
    builder.append(false);
    builder.append(", ");
    builder.append("forGreeting=");
    builder.append(forGreeting);
    builder.append(", ");
    builder.append("forSolo=");
    builder.append(forSolo);
    builder.append(")");
    return builder.toString();
  }

}

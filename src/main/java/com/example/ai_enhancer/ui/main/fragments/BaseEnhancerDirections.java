/*
 * Supplies the navigation action from the base enhancer screen to the gallery as a NavDirections
 * object with fixed arguments. getActionId gives the action resource, and getArguments builds a
 * Bundle with replace false and for_blend true. equals, hashCode and toString all reflect those
 * constants, so every instance is interchangeable.
 */
package com.example.ai_enhancer.ui.main.fragments;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.frameme.photoeditor.collagemaker.effects.R;

public final class BaseEnhancerDirections {

    private BaseEnhancerDirections() {
    }

    @NonNull
    public static ActionBaseEnhancerToGallery actionBaseEnhancerToGallery() {
        return new ActionBaseEnhancerToGallery();
    }

    public static final class ActionBaseEnhancerToGallery implements NavDirections {

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so a caller that edits one leaves later results
            // unchanged.
            Bundle __result = new Bundle();
            __result.putBoolean("replace", false);
            __result.putBoolean("for_blend", true);
            return __result;
        }

        @Override
        @IdRes

        public int getActionId() {
            return R.id.action_base_enhancer_to_gallery;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // The class has no fields, so any two instances of the exact same class are equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the same for every instance, which keeps it consistent with equals: 31 *
            // 1237 + 1231 = 39578.
            int result = Boolean.hashCode(false);
            result = 31 * result + Boolean.hashCode(true);
            return result;
        }

        @Override
        public String toString() {
            return "ActionBaseEnhancerToGallery(replace=false, forBlend=true)";
        }
    }
}

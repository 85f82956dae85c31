/*
 * Describes the navigation action action_baseAIArt_to_gallery, which carries one boolean argument
 * under the key "replace". The only constructor fixes that flag to false. equals, hashCode and
 * toString depend on the flag alone, so any two instances compare equal and hash alike.
 */
package com.quaveria.ai_art.presentationUi.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.frameme.photoeditor.collagemaker.effects.R;

public final class BaseAIArtDirections$ActionBaseAIArtToGallery implements NavDirections {
    public final boolean replace;

    public BaseAIArtDirections$ActionBaseAIArtToGallery() {
        this.replace = false;
    }

    @Override
    public int getActionId() {
        return R.id.action_baseAIArt_to_gallery;
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    @Override
    public Bundle getArguments() {
        // A fresh Bundle on each call means changes a caller makes to one result never show up in
        // later calls.
        Bundle bundle = new Bundle();

        bundle.putBoolean("replace", replace);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof BaseAIArtDirections$ActionBaseAIArtToGallery)) {
            return false;
        }
        BaseAIArtDirections$ActionBaseAIArtToGallery that = (BaseAIArtDirections$ActionBaseAIArtToGallery) obj;
        if (replace != that.replace) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(replace);
    }

    @Override
    public String toString() {
        return "ActionBaseAIArtToGallery("
                + "replace=" + replace
                + ")";
    }
}

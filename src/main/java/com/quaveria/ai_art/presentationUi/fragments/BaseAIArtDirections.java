package com.quaveria.ai_art.presentationUi.fragments;

/**
 * Directions from BaseAIArt, the AI-art start destination.
 */
public final class BaseAIArtDirections {
    private BaseAIArtDirections() {
    }

    public static BaseAIArtDirections$ActionBaseAIArtToGallery actionBaseAIArtToGallery() {
        return new BaseAIArtDirections$ActionBaseAIArtToGallery();
    }
}

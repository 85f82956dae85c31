/*
 * Declares no members, so implementing it adds no obligations.
 */
package com.quaveria.ai_art.presentationUi.fragments;

public interface AIArtResultFragment_GeneratedInjector {
}

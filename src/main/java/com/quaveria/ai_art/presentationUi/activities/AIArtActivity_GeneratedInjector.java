/*
 * Declares no members, so implementing it adds no obligations.
 */
package com.quaveria.ai_art.presentationUi.activities;

public interface AIArtActivity_GeneratedInjector {
}

/*
 * Steps of saving the AI-art result as one sealed type: idle, cancel, save click, progress as a
 * number or text, and a success path or an error message.
 */
package com.quaveria.ai_art.viewstates

/**
 * States of saving the AI-art result.
 */
sealed class SaveViewState {
    object Idle : SaveViewState()
    object Cancel : SaveViewState()
    object SaveClick : SaveViewState()
    class UpdateProgress(val progress: Int) : SaveViewState()
    class UpdateProgressText(val text: String? = null) : SaveViewState()
    class Success(val path: String) : SaveViewState()
    class Error(val message: String) : SaveViewState()
}

package com.example.ai_enhancer.ui.main.intent

import android.content.Context

/**
 * Requests sent to the AI-enhance view model.
 */
sealed class EnhancerIntent {
    class SetImage(val path: String) : EnhancerIntent()
    class Enhance(val context: Context) : EnhancerIntent()
}

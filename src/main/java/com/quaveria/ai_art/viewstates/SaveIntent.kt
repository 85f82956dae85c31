package com.quaveria.ai_art.viewstates

import android.content.Context
import android.content.ContextWrapper
import com.project.common.model.SavingModel

/**
 * Save requests sent to the AI-art view model.
 */
sealed class SaveIntent {
    class Saving(context: ContextWrapper, val savingModelList: MutableList<SavingModel>) : SaveIntent() {
        val context: Context = context
    }
}

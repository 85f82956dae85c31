package com.project.photo_editor.ui.main.intent

import android.content.Context
import com.project.common.model.SavingModel

/** Save requests of the editors' save screens: the resolution picked, then the images to write. */
sealed class SaveIntent {
    class SaveClick(val resolution: Int) : SaveIntent()
    class Saving(val context: Context, val savingModelList: MutableList<SavingModel>) : SaveIntent()
}

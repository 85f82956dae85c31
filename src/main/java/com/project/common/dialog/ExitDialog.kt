package com.project.common.dialog

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.frameme.photoeditor.collagemaker.effects.R

/** The shown exit dialog, kept so the screen can dismiss it when it pauses or goes. */
class ExitModel(var dialog: Dialog?)

/** Asks whether to leave the app: Exit closes every screen of the task, Cancel keeps it. */
fun createExitDialog(activity: AppCompatActivity): ExitModel {
    val dialog = AlertDialog.Builder(activity)
        .setTitle(R.string.exit_dialog_title)
        .setPositiveButton(R.string.exit_dialog_exit) { _, _ -> activity.finishAffinity() }
        .setNegativeButton(R.string.exit_dialog_cancel, null)
        .show()
    return ExitModel(dialog)
}

/*
 * Ends a save by opening the share screen with the saved image path and "AI Art" as the source,
 * but only when the host is AIArtActivity and the launcher is set. The nested runCatching blocks
 * swallow any failure, so a failed launch still lets alreadyAdShown be reset. isSaving is cleared
 * outside every runCatching block, so the save tap accepts new clicks again whether or not
 * navigation worked.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.content.Intent
import com.project.common.ui.SaveAndShareNew
import com.quaveria.ai_art.presentationUi.activities.AIArtActivity

internal class NavigateSaveAndShareAction(
    private val fragment: AIArtResultFragment
) : () -> Unit {
    override fun invoke() {
        runCatching {
            if (fragment.activity != null) {
                runCatching {
                    fragment.activity?.let {
                        when (it) {
                            is AIArtActivity -> {
                                fragment.saveActivityLauncher?.launch(
                                    Intent(
                                        it,
                                        SaveAndShareNew::class.java
                                    ).putExtra(
                                        "image_path",
                                        fragment.finalPath
                                    ).putExtra(
                                        "from_editor",
                                        "AI Art"
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Runs after the inner runCatching, so it is reached even when building or launching
            // the intent throws.
            fragment.alreadyAdShown = false

        }
        // Outside both runCatching blocks, so it runs on every call and releases the guard checked
        // in InitViewsSaveAction.
        fragment.isSaving = false
    }
}

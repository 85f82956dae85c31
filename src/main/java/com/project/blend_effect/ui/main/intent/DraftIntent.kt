/*
 * Requests to store a draft's parent data, or to remove a draft by its id.
 */
package com.project.blend_effect.ui.main.intent

import com.project.common.repository.DraftRepository

/**
 * A request to add a new draft, or to delete one by its parent row id.
 */
sealed class DraftIntent {
    data class AddDraft(val obj: DraftRepository.DraftData) : DraftIntent()
    data class DeleteDraft(val id: Long) : DraftIntent()
}

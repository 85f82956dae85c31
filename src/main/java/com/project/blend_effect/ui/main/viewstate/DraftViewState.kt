/*
 * States of a draft screen: idle, a draft added, or a draft deleted.
 */
package com.project.blend_effect.ui.main.viewstate

sealed class DraftViewState {
    object Idle : DraftViewState()
    object DraftAdded : DraftViewState()
    object DraftDeleted : DraftViewState()
}

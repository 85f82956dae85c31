/*
 * Sticker screen states: loading, empty, or an error built from an optional message.
 */
package com.project.sticker.ui.viewstate

sealed class StickersViewState  {
    object InProgress : StickersViewState()
    object NoData : StickersViewState()
    class Error(message: String = "") : StickersViewState()
}

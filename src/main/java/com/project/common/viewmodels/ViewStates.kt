package com.project.common.viewmodels

/**
 * What a screen's list shows: UpdateList and Offline carry the whole list (L), UpdateObject one
 * item (O) to append, Error that nothing could be loaded.
 */
sealed class ViewStates<out L, out O> {
    class UpdateList<L>(val list: L) : ViewStates<L, Nothing>()
    class UpdateObject<O>(val objectValue: O) : ViewStates<Nothing, O>()
    class Offline<L>(val list: L) : ViewStates<L, Nothing>()
    class Error(val message: String?) : ViewStates<Nothing, Nothing>()
}

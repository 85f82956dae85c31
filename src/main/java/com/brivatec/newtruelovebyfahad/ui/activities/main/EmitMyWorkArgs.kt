package com.brivatec.newtruelovebyfahad.ui.activities.main

/**
 * Emits 2 to the draft view model's my-work arguments.
 */
internal suspend fun MainActivity.emitMyWorkArgs() {
    // This runs in a coroutine, and the caller waits until emit returns.
    draftViewModel._myWorkArgs.emit(2)
}

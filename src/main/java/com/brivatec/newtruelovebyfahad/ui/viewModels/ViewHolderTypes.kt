/*
 * Row kinds for the category model, which defaults to FRAMES.
 */
package com.brivatec.newtruelovebyfahad.ui.viewModels

import androidx.annotation.Keep

@Keep
enum class ViewHolderTypes {
    FRAMES, PHOTOEDITOR
}

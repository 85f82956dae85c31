package com.brivatec.collage.ui.layouts.viewstates

import com.brivatec.collage.model.TemplateItem

/**
 * What the collage's menus ask the editor to change.
 */
sealed class CollageMenuUpdateViewState {
    object Idle : CollageMenuUpdateViewState()

    /** value: the address of the background image. */
    class UpdateCollageBG : CollageMenuUpdateViewState() {
        var value: String? = null
    }

    class UpdateLayout(val item: TemplateItem) : CollageMenuUpdateViewState()

    /** The border size, padding, radius, colour or opacity changed. */
    object UpdateBorder : CollageMenuUpdateViewState()
}

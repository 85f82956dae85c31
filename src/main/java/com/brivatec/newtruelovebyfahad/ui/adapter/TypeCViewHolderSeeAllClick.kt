/*
 * Wraps a string callback as a no-argument click handler that passes the item's apiOption, read
 * when the click happens.
 */
package com.brivatec.newtruelovebyfahad.ui.adapter

import com.brivatec.newtruelovebyfahad.ui.viewModels.FramesModelHomeAndTemplates

internal class TypeCViewHolderSeeAllClick(
    private val onCategorySeeAllClick: (apiOption: String) -> Unit,
    private val item: FramesModelHomeAndTemplates
) : () -> Unit {
    override fun invoke() {
        val apiOption = item.apiOption
        onCategorySeeAllClick.invoke(apiOption)
    }

}

/*
 * Handles a tap on the feature image. It reports the first frame at index 0 to the holder's
 * onThumbClick, together with the item's apiOption, tags and category name.
 */
package com.brivatec.newtruelovebyfahad.ui.adapter

import android.util.Log
import com.brivatec.newtruelovebyfahad.databinding.ParentAiArtRecyclerItemBinding
import com.brivatec.newtruelovebyfahad.ui.viewModels.FramesModelHomeAndTemplates

internal class TypeAViewHolderThumbClick(
    binding: ParentAiArtRecyclerItemBinding,
    private val templates: FramesModelHomeAndTemplates,
    private val holder: TypeAViewHolder
) : () -> Unit {

    override fun invoke() {
        try {
            // With no frames this indexing throws, and the catch below logs it, so no callback
            // fires.
            Log.d("FeaturedImage", "item.frames[0] ${templates.frames[0]}")
            Log.d("FeaturedImage", "item.frames.size ${templates.frames.size}")


            val firstIndex = if (templates.frames.size > 0) 0 else -1

            if (firstIndex != -1) {
                val frame = templates.frames[firstIndex]
                if (frame != null) {
                    // A frame whose tags are null is not reported.
                    frame.tags?.let {
                        holder.onThumbClick.invoke(
                            frame,
                            firstIndex,
                            templates.apiOption,
                            it,
                            templates.categoryName
                        )
                    }
                }

            }
        } catch (e: Throwable) {
            // Any error here is logged and swallowed, including one thrown by the callback.
            Log.e("FeaturedImage", "bind: error ${e} ")
        }
    }
}

/*
 * Feeds a parent RecyclerView whose rows are sections, each a FramesModelHomeAndTemplates, and
 * picks one of three row layouts from the section's type and position. The layout resource id
 * doubles as the view type, so getItemViewType, onCreateViewHolder and the holder casts in
 * onBindViewHolder must follow the same rules. AI-art rows get a child
 * FrameRecyclerAdapterAIArtChild, and its thumb clicks, like the AI-art row holder's own clicks,
 * are forwarded to onThumbClick, while see-all clicks are handed to holders at bind time. The list
 * changes only through addItem and setList, and both need the adapter to be attached first.
 */
package com.brivatec.newtruelovebyfahad.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery.Frame
import com.brivatec.newtruelovebyfahad.databinding.ParentAiArtRecyclerItemBinding
import com.brivatec.newtruelovebyfahad.databinding.ParentItemBinding
import com.brivatec.newtruelovebyfahad.databinding.ParentRecyclerItemBinding
import com.frameme.photoeditor.collagemaker.effects.R
import com.brivatec.newtruelovebyfahad.ui.viewModels.FramesModelHomeAndTemplates
import com.brivatec.newtruelovebyfahad.ui.viewModels.ViewHolderTypes

class FrameRecyclerAdapterAIArtParent(
    private val onCategorySeeAllClick: (FramesModelHomeAndTemplates)-> Unit,
    private val onThumbClick: (Frame,Int,String,String,String)-> Unit,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set when the adapter is attached; while it is null, addItem and setList do nothing, so data
     * pushed before attachment is dropped.
     */
    private var parentRecyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        parentRecyclerView = recyclerView
    }



    var clickedView : RecyclerView? = null


    private val items = ArrayList<FramesModelHomeAndTemplates>()



    /**
     * Example: types [FRAMES, FRAMES, PHOTOEDITOR] give parent_recycler_item,
     * parent_ai_art_recycler_item, parent_item. The when has no else, so these two cases cover
     * every ViewHolderTypes value.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= items.size || position<0) return R.layout.parent_ai_art_recycler_item
        return when (items[position].type) {

            ViewHolderTypes.FRAMES -> if (position == 0) R.layout.parent_recycler_item else R.layout.parent_ai_art_recycler_item
            ViewHolderTypes.PHOTOEDITOR -> R.layout.parent_item
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.parent_recycler_item -> {
                val viewsize = ParentRecyclerItemBinding.inflate(layoutInflater, parent)
                viewsize.childRecyclerView.run {
                    // Tells RecyclerView the child list's size does not change with its adapter
                    // contents, and no item animator runs on updates.
                    setHasFixedSize(true)
                    itemAnimator = null
                }


                return TypeCViewHolder(viewsize){ frameBody: Frame, i: Int, apiOption: String, tagTitle: String, categoryName: String ->
                }

            }

            R.layout.parent_ai_art_recycler_item -> {
                val view = ParentAiArtRecyclerItemBinding.bind(
                    layoutInflater.inflate(R.layout.parent_ai_art_recycler_item, parent, false)
                )


                view.childRecyclerView.run {
                    setHasFixedSize(true)
                    itemAnimator = null
                    // Each AI-art row gets its own child adapter; checkPurchase and the
                    // recyclerView argument are dropped, and a null tags value becomes an empty
                    // tag title.
                    adapter = FrameRecyclerAdapterAIArtChild(object : FrameRecyclerAdapterListener {
                        override fun onItemClick(frame: Frame, position: Int, checkPurchase: String, apiOption: String, recyclerView: RecyclerView, categoryName: String) {
                            onThumbClick.invoke(frame, position, apiOption, frame.tags ?: "", categoryName)
                        }
                    })
                }

                return TypeAViewHolder(view) {
                        frameBody: Frame, position: Int, apiOption: String, tagTitle:String, categoryName:String ->
                    runCatching {
                        Log.d("FeaturedImageClick", "onCreateViewHolder: items ${items[position]}")
                        Log.d("FeaturedImageClick", "FeaturedImageClick :frameBody ${frameBody} ")
                        Log.d("FeaturedImageClick", "FeaturedImageClick :position ${position} ")
                        Log.d("FeaturedImageClick", "FeaturedImageClick :apiOption ${apiOption} ")
                        Log.d("FeaturedImageClick", "FeaturedImageClick :tagTitle ${tagTitle} ")
                        Log.d("FeaturedImageClick", "FeaturedImageClick :categoryName ${categoryName} ")
                        onThumbClick.invoke(frameBody,position,apiOption,tagTitle,categoryName)
                    }.onFailure {
                        Log.e("FeaturedImageClick", "onCreateViewHolder: error ${it} ", )
                    }


                }
            }

            else -> {
                val view = ParentItemBinding.inflate(layoutInflater, parent, false)
                return TypeBViewHolder(view){frameBody: Frame, i: Int, apiOption: String, tagTitle: String, categoryName: String ->
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having chosen the matching layout for the same
        // position; a mismatch would throw ClassCastException. Out-of-range positions return
        // without binding.
        val baseViewHolder = holder as BaseViewHolder
        if (position >= items.size || position <0)  return
        Log.e("", " onBindViewHolder ${position}")
        when (items[position].type) {
            ViewHolderTypes.FRAMES -> if (position == 0){
                (baseViewHolder as TypeCViewHolder).bind(items[position],onCategorySeeAllClick)
            }else {
                (baseViewHolder as TypeAViewHolder).bind(items[position],onCategorySeeAllClick)
            }
            ViewHolderTypes.PHOTOEDITOR -> (baseViewHolder as TypeBViewHolder).bind(items[position],onCategorySeeAllClick)
        }
    }

    fun addItem(item: FramesModelHomeAndTemplates) {
       parentRecyclerView?.let {
            // Skipped during a layout pass, when notify calls are not allowed; the item is then
            // lost, not queued.
            if(!it.isComputingLayout){
                items.add(item)
                // Notifies the slot just appended: going from 3 items to 4 notifies position 3.
                notifyItemInserted(items.size - 1)
            }
        }
    }

    fun setList(newItems: List<FramesModelHomeAndTemplates>) {
        parentRecyclerView?.let {
            if(!it.isComputingLayout){
                items.clear()
                items.addAll(newItems)
                // A full refresh, since the old and new lists are not compared.
                notifyDataSetChanged() // Notify that the data has changed
            }
        }
    }

}

/*
 * Shows a row of frame thumbnails. addList replaces the contents with the given list minus its
 * first element. Each bound row loads baseUrl plus thumb, with a placeholder chosen by thumbtype,
 * and shows a pro or rewarded badge. A click passes the frame, its position, the resolved purchase
 * tag, apiOption, the attached RecyclerView and categoryName to the listener. apiOption and
 * categoryName are set by the owner and read when the click happens.
 */
package com.brivatec.newtruelovebyfahad.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.inapp.helpers.Constants
import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery
import com.brivatec.newtruelovebyfahad.utils.enums.FrameThumbType
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.brivatec.newtruelovebyfahad.utils.visible
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.setDrawable
import com.project.common.utils.enums.PurchaseTag
import java.util.Locale

class FrameRecyclerAdapterAIArtChild(
    private val listener: FrameRecyclerAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
   {


    /**
     * Set only in onAttachedToRecyclerView. The click handler calls the listener only when it is
     * non-null, so clicks before attachment do nothing.
     */
    private var myRecyclerView: RecyclerView? = null
    /**
     * Read inside the click handler rather than at bind time, so a change made after binding still
     * reaches later clicks.
     */
    var apiOption = ""

    var categoryName = ""

    class SmallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        val coverImg: AppCompatImageView = itemView.findViewById(R.id.content_iv)!!
        val purchaseImg: AppCompatImageView = itemView.findViewById(R.id.purchase_tag_iv)!!
    }

    /**
     * Holds Any, and bind returns early for entries that are not Frame, so such entries show no
     * content.
     */
    private var myList : ArrayList<Any> = ArrayList()

      fun addList(newMediaList: List<Any>) {

          if (newMediaList.isNotEmpty()){
              // The first element is always dropped. For example, five entries show four, a single
              // entry empties the adapter, and an empty input leaves the current list unchanged.
              var updatedList = newMediaList.drop(1)

              val oldSize = myList.size

              myList.clear()
              myList.addAll(updatedList)

              // The whole old range is reported as removed and the new range as inserted, with
              // counts taken before and after the swap.
              notifyItemRangeRemoved(0, oldSize)
              notifyItemRangeInserted(0, updatedList.size)
          }

      }

       override fun getItemCount(): Int = myList.size

       override fun onAttachedToRecyclerView(recyclerView: RecyclerView, ) {
           myRecyclerView = recyclerView
       }


       override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
           if (holder is SmallViewHolder) {
               if (position < 0 || position >= myList.size) return
               try {
                   val item = myList[position] as? GetHomeAndTemplateScreenDataQuery.Frame? ?: return

                   // thumbtype is compared without regard to case. Square types get the square
                   // placeholder, while portrait, landscape and unknown types all get the portrait
                   // one.
                   val drawable: Drawable = when {
                       item.thumbtype.lowercase(Locale.ROOT) == FrameThumbType.PORTRAIT.type.lowercase(
                           Locale.ROOT
                       ) -> {
                           R.drawable.frame_placeholder_portrait.setDrawable(holder.itemView.context)
                       }

                       item.thumbtype.lowercase(Locale.ROOT) == FrameThumbType.LANDSCAPE.type.lowercase(
                           Locale.ROOT
                       ) -> {
                           R.drawable.frame_placeholder_portrait.setDrawable(holder.itemView.context)
                       }

                       item.thumbtype.lowercase(Locale.ROOT) == FrameThumbType.SQUARE.type.lowercase(
                           Locale.ROOT
                       ) -> {
                           R.drawable.frame_placeholder_squre.setDrawable(holder.itemView.context)
                       }

                       else -> {
                           R.drawable.frame_placeholder_portrait.setDrawable(holder.itemView.context)
                       }
                   }


                   Glide.with(holder.itemView.context)
                       .load("${item.baseUrl}${item.thumb}")
                       .placeholder(drawable)
                       .into(holder.coverImg)

                   // checkPurchase ends as either "Free" or the raw tags string, and it is what
                   // the click handler reports. For pro users it is always "Free".
                   var checkPurchase = item.tags ?: "Free"
                   val isProUser = Constants.isProVersion()

                   if (isProUser) {
                       checkPurchase = "Free"
                       holder.purchaseImg.gone()
                   } else {
                       if (item.tags.isNullOrEmpty() || item.tags == "Free") {
                           checkPurchase = "Free"
                           holder.purchaseImg.gone()
                       } else {
                           // PRO is checked before REWARDED, so a tags string containing both
                           // shows the pro badge.
                           if (checkPurchase.contains(PurchaseTag.PRO.tag)) {
                               holder.purchaseImg.setImageResource(R.drawable.ic_pro_tag)
                               holder.purchaseImg.visible()
                           } else if (checkPurchase.contains(PurchaseTag.REWARDED.tag)) {
                               // A rewarded frame whose id is already in rewardedAssetsList is
                               // treated as free and shows no badge.
                               val rewardedAssets = ConstantsCommon.rewardedAssetsList
                               if (rewardedAssets.contains(item.id)) {
                                   checkPurchase = "Free"
                                   holder.purchaseImg.gone()
                               } else {
                                   holder.purchaseImg.setImageResource(R.drawable.ic_rewarded_tag)
                                   holder.purchaseImg.visible()
                               }
                           } else {
                               // Tags that contain neither the pro nor the rewarded tag are
                               // treated as free.
                               checkPurchase = "Free"
                               holder.purchaseImg.gone()
                           }
                       }
                   }

                   holder.itemView.setSingleClickListener {
                       // position is the value captured at bind time. It is checked again because
                       // addList may have shrunk the list, and the frame is read again at that
                       // index when the click fires.
                       if (position < myList.size) {
                           val item = myList[position] as? GetHomeAndTemplateScreenDataQuery.Frame? ?: return@setSingleClickListener
                           myRecyclerView?.let { rv ->
                               listener.onItemClick(
                                   item,
                                   position,
                                   checkPurchase,
                                   apiOption,
                                   rv,
                                   categoryName
                               )
                           }

                       }
                   }


               } catch (ex: Throwable) {
               }
           }

       }

       override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
           // The same layout is inflated for every view type, so every holder is a
           // SmallViewHolder.
           val view = LayoutInflater.from(parent.context)
               .inflate(R.layout.child_recycler_item_ai_art, parent, false)
           return SmallViewHolder(view)
       }

   }

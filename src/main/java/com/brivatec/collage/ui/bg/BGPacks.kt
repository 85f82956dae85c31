/*
 * BGViewPagerAdapter creates this page with a "position" argument. The page reads the view model's
 * loaded backgrounds once, takes that category's stickers and lists them. Each row downloads its
 * own thumbnail. A tap writes the sticker's path into the shared borders model and announces it on
 * the view model's update stream. The list is not observed, so it shows only what was loaded when
 * the view was made.
 */
package com.brivatec.collage.ui.bg

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.collage.databinding.BackgroundRowItemBinding
import com.brivatec.collage.databinding.FragmentBgPackBinding
import com.brivatec.collage.ui.layouts.viewstates.CollageMenuUpdateViewState
import com.brivatec.collage.ui.viewmodel.CollageViewModel
import com.brivatec.newtruelovebyfahad.GetStickersQuery
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The backgrounds of one category (argument "position"); a tap makes one the collage's background.
 */
@AndroidEntryPoint
class BGPacks : Hilt_BGPacks(0) {
    val collageViewModel: CollageViewModel by activityViewModels()
    private var _binding: FragmentBgPackBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's root must be a RecyclerView, or this cast throws.
        val recyclerView = inflater.inflate(R.layout.fragment_bg_pack, container, false) as RecyclerView
        _binding = FragmentBgPackBinding(recyclerView, recyclerView, 0)
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give 0. An index past the categories gives an empty list through
        // getOrNull.
        val position = arguments?.getInt("position") ?: 0
        val items = collageViewModel.backgrounds.value?.data?.parentCategories?.filterNotNull()
            ?.getOrNull(position)?.stickers?.filterNotNull().orEmpty()
        _binding?.recyclerView?.adapter = BGAdapter(items)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onBackgroundClick(sticker: GetStickersQuery.Sticker) {
        // A null baseUrl leaves just the file. Otherwise the two are joined as they are, with no
        // separator added.
        val path = (sticker.baseUrl ?: "") + sticker.file
        collageViewModel.currentCollageBordersModel?.setCollageBG(path)
        // The update is posted even when there is no borders model, so observers still receive the
        // new path.
        collageViewModel._collageUpdatesLiveData.value = CollageMenuUpdateViewState.UpdateCollageBG().apply { value = path }
    }

    private inner class BGAdapter(private val items: List<GetStickersQuery.Sticker>) :
        RecyclerView.Adapter<BGAdapter.Holder>() {

        inner class Holder(val binding: BackgroundRowItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val card = LayoutInflater.from(parent.context).inflate(R.layout.background_row_item, parent, false) as CardView
            return Holder(BackgroundRowItemBinding(card, card.findViewById<AppCompatImageView>(R.id.disable), card.findViewById<AppCompatImageView>(R.id.image), card))
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            // This is reset on every bind because holders are reused.
            holder.binding.disable.visibility = View.GONE
            val image = holder.binding.image as AppCompatImageView
            val url = (item.baseUrl ?: "") + item.file
            // Tagging the view with its URL and clearing the old picture lets the check after the
            // download drop a result meant for an earlier row.
            image.tag = url
            image.setImageDrawable(null)
            viewLifecycleOwner.lifecycleScope.launch {
                // Any failure, such as no network or an undecodable stream, becomes null and the
                // row stays blank. Nothing is cached, so each bind downloads again.
                val bitmap = withContext(Dispatchers.IO) { runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull() }
                // A recycled row may show another background by now.
                if (bitmap != null && image.tag == url) image.setImageBitmap(bitmap)
            }
            holder.itemView.contentDescription = item.title
            // The listener is bound anew on each bind, so a tap refers to this row's current item.
            holder.itemView.setOnSingleClickListener { onBackgroundClick(item) }
        }
    }
}

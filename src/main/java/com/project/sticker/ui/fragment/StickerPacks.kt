/*
 * Shows the sticker packs of one category in a RecyclerView, with the category picked by the
 * "position" argument and the data read from the activity-scoped StickerViewModel. The binding is
 * inflated once and kept until onDestroy, so the same RecyclerView is reused if the view is
 * recreated. The adapter is built anew for each view and filled once.
 */
package com.project.sticker.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.brivatec.collage.databinding.FragmentBgPackBinding
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.sticker.ui.adapters.StickersPacksAdapter
import com.project.sticker.ui.viewmodel.StickerViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StickerPacks : Fragment() {
    /**
     * Scoped to the host activity, so this fragment reads the same category data as the activity's
     * other users of the view model.
     */
    private val stickerViewModel: StickerViewModel by activityViewModels()

    private var recyclerAdapter: StickersPacksAdapter? = null
    private var firstTime = true
    private var _binding: FragmentBgPackBinding? = null
    /**
     * Throws if read after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Only inflates when no binding is kept, so a recreated view gets the earlier RecyclerView
        // back.
        if (_binding == null) {
            // The sticker pack layout's root is the RecyclerView itself
            val recyclerView = inflater.inflate(R.layout.fragment_sticker_pack, container, false) as RecyclerView
            _binding = FragmentBgPackBinding(recyclerView, recyclerView, 1)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter because the RecyclerView outlives this view and is reused.
        binding.recyclerView.adapter = null
        recyclerAdapter = null
        firstTime = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapter setup and list loading run once for each view; onDestroyView drops the adapter and sets firstTime again.
        if (firstTime) {
            recyclerAdapter = StickersPacksAdapter(StickerPacksInit(this))
            binding.recyclerView.adapter = recyclerAdapter
            arguments?.let {
                // Bundle.getInt gives 0 when the key is absent, so a missing position selects the
                // first category.
                val cat = it.getInt("position")
                // An out-of-range index leaves the new adapter's list unfilled.
                if (cat < stickerViewModel.stickersCategoriesAndData.size && cat >= 0) {
                    val itemList = stickerViewModel.stickersCategoriesAndData[cat].packList
                    recyclerAdapter?.let { adapter ->
                        val myList = adapter.myList
                        val size = myList.size
                        myList.clear()
                        myList.addAll(itemList)
                        // For example, with 3 old items and 5 new, rows 0–2 are reported removed,
                        // then 5 rows inserted from 0.
                        adapter.notifyItemRangeRemoved(0, size)
                        adapter.notifyItemRangeInserted(0, itemList.size)
                    }
                }
            }
            firstTime = false
        }
    }
}

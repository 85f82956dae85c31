/*
 * Filter panel: the filter list from the server (GetFiltersQuery through FilterViewModel) and an
 * opacity bar. A tapped filter draws the photo through its colour matrix (the effect field: 20
 * comma-separated values). Filters tagged paid, pro or rewarded are locked unless the user is pro
 * or the filter's id is stored as unlocked in FilterDataStore; a locked filter is not applied.
 */
package com.project.filter.ui.main.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.GetFiltersQuery
import com.example.inapp.helpers.Constants
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.setOnSingleClickListener
import com.project.filter.datastore.FilterDataStore
import com.project.filter.ui.main.intent.FilterIntent
import com.project.filter.ui.main.viewmodel.FilterAndAdjustmentViewModel
import com.project.filter.ui.main.viewmodel.FilterViewModel
import com.project.filter.ui.main.viewstate.FiltersViewState
import com.project.text.ui.fragment.Hilt_Fonts
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Filter : Hilt_Fonts(8) {

    var filterDataStore: FilterDataStore? = null

    private val filterViewModel: FilterViewModel by activityViewModels()
    private val filterAndAdjustmentViewModel: FilterAndAdjustmentViewModel by activityViewModels()

    val filters = ArrayList<GetFiltersQuery.Effect>()
    val unlockedIds = HashSet<Int>()
    private var selected: FloatArray? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext()).apply {
            id = R.id.filterList
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = FilterAdapter()
        }
        val opacity = SeekBar(requireContext()).apply {
            id = R.id.opacitySeek
            max = 100
            progress = 100
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                    selected?.let { sendIntent(FilterIntent.SetFilterOpacity(it, 0, progress.toFloat())) }
                }
                override fun onStartTrackingTouch(bar: SeekBar) {}
                override fun onStopTrackingTouch(bar: SeekBar) {}
            })
        }
        return filterPanel(filterAndAdjustmentViewModel, REQUEST_KEY, listOf(list, opacity))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filterViewModel.filtersLiveData.observe(viewLifecycleOwner) { state ->
            if (state is FiltersViewState.Success) {
                filters.clear()
                state.categories.forEach { category -> filters.addAll(category.effects.orEmpty().filterNotNull()) }
                view.findViewById<RecyclerView>(R.id.filterList)?.adapter?.notifyDataSetChanged()
                filters.filter { isLockTagged(it) }.forEach { effect ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        filterDataStore?.readIsUnlock(effect.id.toInt())?.collect { unlocked ->
                            if (unlocked) unlockedIds.add(effect.id.toInt()) else unlockedIds.remove(effect.id.toInt())
                            view.findViewById<RecyclerView>(R.id.filterList)?.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        if (filterViewModel.filtersLiveData.value !is FiltersViewState.Success) {
            sendIntent(FilterIntent.GetFilters(), toFilters = true)
        }
    }

    private fun sendIntent(intent: FilterIntent, toFilters: Boolean = false) {
        lifecycleScope.launch {
            (if (toFilters) filterViewModel.filterIntent else filterAndAdjustmentViewModel.filterIntent).send(intent)
        }
    }

    private fun isLockTagged(effect: GetFiltersQuery.Effect) =
        effect.tags.any { it.title.lowercase() in setOf("paid", "pro", "rewarded") }

    fun isLocked(effect: GetFiltersQuery.Effect) =
        isLockTagged(effect) && !Constants.isProVersion() && effect.id.toInt() !in unlockedIds

    fun onFilterClick(position: Int) {
        val effect = filters.getOrNull(position) ?: return
        if (isLocked(effect)) {
            Toast.makeText(requireContext(), R.string.pro_pack, Toast.LENGTH_SHORT).show()
            return
        }
        val values = effect.effect.split(",").mapNotNull { it.trim().toFloatOrNull() }.toFloatArray()
        if (values.size != 20) return
        selected = values
        view?.findViewById<SeekBar>(R.id.opacitySeek)?.progress = 100
        sendIntent(FilterIntent.SetFilter(values, 0, position))
    }

    private inner class FilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                setPadding(24, 24, 24, 24)
                setTextColor(Color.WHITE)
            }) {}

        override fun getItemCount() = filters.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val effect = filters[position]
            (holder.itemView as TextView).text = if (isLocked(effect)) "\uD83D\uDD12 ${effect.title}" else effect.title
            holder.itemView.setOnSingleClickListener { onFilterClick(holder.bindingAdapterPosition) }
        }
    }

    companion object {
        const val REQUEST_KEY = "filter"
    }
}

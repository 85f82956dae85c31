package com.brivatec.newtruelovebyfahad.ui.fragments.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.brivatec.newtruelovebyfahad.databinding.FragmentSearchBinding
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.brivatec.newtruelovebyfahad.utils.visible
import com.frameme.photoeditor.collagemaker.effects.R
import com.brivatec.newtruelovebyfahad.ui.viewModels.SearchViewModel
import com.google.android.material.chip.Chip
import com.project.common.db_table.RecentSearchTable
import com.project.common.repo.room.helper.AppDatabase
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The search box: the search tags that start with what is typed (from the trie), and a search
 * that opens the frames of the word. Each search is kept in recent_search_model; the recent
 * searches show newest first as chips that search again, and the bin clears them.
 */
@AndroidEntryPoint
class SearchFragment : Fragment() {

    private val searchViewModel: SearchViewModel by activityViewModels()

    private var _binding: FragmentSearchBinding? = null

    private val suggestions = ArrayList<String>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as SearchFragment_GeneratedInjector)
            .injectSearchFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.search_recycler_item, parent, false)
            ) {}

            override fun getItemCount() = suggestions.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val tag = suggestions[position]
                (holder.itemView as TextView).text = tag
                holder.itemView.setSingleClickListener { search(tag) }
            }
        }
        binding.searchEditText.doAfterTextChanged { searchViewModel.searchTags(it?.toString().orEmpty()) }
        binding.searchEditText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(textView.text.toString())
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        binding.cancelTxt.setSingleClickListener { binding.searchEditText.setText("") }
        binding.homeUpBtn.setSingleClickListener { findNavController().navigateUp() }
        searchViewModel.suggestions.observe(viewLifecycleOwner) { list ->
            suggestions.clear()
            suggestions.addAll(list)
            binding.recyclerView.adapter?.notifyDataSetChanged()
            val typed = binding.searchEditText.text.toString().isNotBlank()
            // A tag list only for a typed word; "no result" when no tag starts with it.
            if (typed && list.isEmpty()) binding.noResultFoundTv.visible() else binding.noResultFoundTv.gone()
        }
        searchViewModel._networkState.observe(viewLifecycleOwner) { onBooleanChanged(this, it) }
        val context = requireContext().applicationContext
        binding.clearSearches.setSingleClickListener {
            lifecycleScope.launch(Dispatchers.IO) { database(context).recentSearchDao().deleteAll() }
        }
        database(context).recentSearchDao().getAll().observe(viewLifecycleOwner) { list ->
            binding.chipGroup.removeAllViews()
            list.forEach { recent ->
                binding.chipGroup.addView(Chip(requireContext()).apply {
                    text = recent.searchValue
                    setSingleClickListener { search(recent.searchValue) }
                })
            }
            binding.recentSearch.isVisible = list.isNotEmpty()
            binding.clearSearches.isVisible = list.isNotEmpty()
        }
    }

    /** A blank word is not searched; a word searched again moves to the top of the recent ones. */
    fun search(word: String) {
        val tag = word.trim()
        if (tag.isEmpty()) return
        val context = requireContext().applicationContext
        lifecycleScope.launch(Dispatchers.IO) {
            database(context).recentSearchDao().run {
                delete(tag)
                insert(RecentSearchTable(searchValue = tag, timestamp = System.currentTimeMillis()))
            }
        }
        findNavController().navigate(R.id.action_searchFragment_to_searchFrameFragment, bundleOf("tag" to tag))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @Volatile
        private var appDatabase: AppDatabase? = null

        private fun database(context: Context): AppDatabase = appDatabase ?: synchronized(this) {
            appDatabase ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database")
                .build().also { appDatabase = it }
        }

        /** Offline, the search box stays but nothing can be searched. */
        fun onBooleanChanged(fragment: SearchFragment, online: Boolean?) {
            fragment._binding?.searchEditText?.isEnabled = online != false
        }
    }
}

package com.brivatec.newtruelovebyfahad.ui.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivatec.newtruelovebyfahad.GetSearchTagsQuery
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The search state the main screen keeps for the search screens: whether the network is up and
 * the search tags (every tag group's title, tags and sub-tags, lower-cased) the suggestions come from.
 */
@HiltViewModel
class SearchViewModel @Inject constructor() : ViewModel() {

    val _networkState = MutableLiveData<Boolean>()

    val trie = sortedSetOf<String>()

    fun insertDataInTrie(data: GetSearchTagsQuery.Data?) {
        data?.allTags?.filterNotNull()?.forEach { group ->
            trie.add(group.title.lowercase())
            group.tags?.filterNotNull()?.forEach { tag ->
                trie.add(tag.title.lowercase())
                tag.tags?.filterNotNull()?.forEach { trie.add(it.title.lowercase()) }
            }
        }
    }
}

package com.brivatec.newtruelovebyfahad.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivatec.newtruelovebyfahad.GetSearchTagsQuery
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The search screens' state: the search tags in a trie (filled by the main screen from
 * GetSearchTagsQuery), the tags that start with what was typed, and the word last searched.
 */
@HiltViewModel
class SearchViewModel @Inject constructor() : ViewModel() {

    /** False while the main screen has no connection. */
    val _networkState = MutableLiveData<Boolean>()

    private class Node {
        val children = HashMap<Char, Node>()
        var word: String? = null
    }

    private val root = Node()

    private val _suggestions = MutableLiveData<List<String>>(emptyList())
    val suggestions: LiveData<List<String>> get() = _suggestions

    /** The word the frames screen shows. */
    var searchedTag = ""

    /** Every tag title, at each level of the tags, goes into the trie under its lower case. */
    fun insertDataInTrie(data: GetSearchTagsQuery.Data?) {
        data?.allTags?.filterNotNull()?.forEach { allTag ->
            insert(allTag.title)
            allTag.tags?.filterNotNull()?.forEach { tag ->
                insert(tag.title)
                tag.tags?.filterNotNull()?.forEach { insert(it.title) }
            }
        }
    }

    private fun insert(word: String) {
        var node = root
        word.trim().lowercase().forEach { node = node.children.getOrPut(it) { Node() } }
        if (node !== root) node.word = word.trim()
    }

    /** The tags that start with the query, in any letter case; a blank query lists none. */
    fun searchTags(query: String) {
        val prefix = query.trim().lowercase()
        if (prefix.isEmpty()) {
            _suggestions.value = emptyList()
            return
        }
        var node: Node = root
        for (c in prefix) node = node.children[c] ?: run {
            _suggestions.value = emptyList()
            return
        }
        val found = ArrayList<String>()
        fun collect(n: Node) {
            n.word?.let(found::add)
            n.children.values.forEach(::collect)
        }
        collect(node)
        _suggestions.value = found.sorted()
    }
}

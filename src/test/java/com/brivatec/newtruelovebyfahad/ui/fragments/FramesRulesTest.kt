/*
 * The rules the frames screens rest on: the search tags' trie and the favourites' JSON round trip.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments

import android.app.Application
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.brivatec.newtruelovebyfahad.GetSearchTagsQuery
import com.brivatec.newtruelovebyfahad.ui.viewModels.SearchViewModel
import com.project.common.repo.room.helper.FavouriteTypeConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the app's own class, so these checks run without its startup work.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FramesRulesTest {

    /**
     * Three levels of tags: groups, tags and sub-tags. The null entry in Seasons' list must be
     * tolerated when the trie is built.
     */
    private val tags = GetSearchTagsQuery.Data(
        listOf(
            GetSearchTagsQuery.AllTag("Occasions", listOf(GetSearchTagsQuery.Tag("Love", listOf(GetSearchTagsQuery.Tag1("Couple"))))),
            GetSearchTagsQuery.AllTag("Seasons", listOf(GetSearchTagsQuery.Tag("Summer", emptyList()), null))
        )
    )

    @Test
    fun theTrieFindsTagsOfEveryLevelByTheirStartInAnyCase() {
        val viewModel = SearchViewModel()
        viewModel.insertDataInTrie(tags)
        // Leading spaces are trimmed and case is ignored, so "  LO" finds only Love; Couple,
        // Occasions and the rest don't start with "lo".
        viewModel.searchTags("  LO")
        assertEquals(listOf("Love"), viewModel.suggestions.value)
        viewModel.searchTags("s")
        // One letter matches a group name and a tag, and the expected order puts Seasons before
        // Summer.
        assertEquals(listOf("Seasons", "Summer"), viewModel.suggestions.value)
        viewModel.searchTags("cou")
        assertEquals(listOf("Couple"), viewModel.suggestions.value)
    }

    @Test
    fun aBlankQueryOrOneNoTagStartsWithListsNothing() {
        val viewModel = SearchViewModel()
        viewModel.insertDataInTrie(tags)
        viewModel.searchTags("   ")
        assertEquals(emptyList<String>(), viewModel.suggestions.value)
        viewModel.searchTags("zzz")
        assertEquals(emptyList<String>(), viewModel.suggestions.value)
        // Inserting null leaves the tags already in the trie, so "love" still finds Love.
        viewModel.insertDataInTrie(null)
        viewModel.searchTags("love")
        assertEquals(listOf("Love"), viewModel.suggestions.value)
    }

    @Test
    fun aFrameIsStoredAsTheFavouritesFrameTypeWithItsId() {
        val frame = GetMainScreenQuery.Frame(101, "Rose Garden", "rose.png", "portrait", "FRAME", 1, null, "http://x/")
        // The favourites hold the featured screen's frame type; the main screen's frame is read as one.
        val stored = FavouriteTypeConverter.fromJson(FavouriteTypeConverter.toJson(frame))!!
        assertEquals(101, stored.id)
        assertEquals("Rose Garden", stored.title)
        // Text that is not valid JSON gives null instead of throwing.
        assertNull(FavouriteTypeConverter.fromJson("not a frame"))
    }
}

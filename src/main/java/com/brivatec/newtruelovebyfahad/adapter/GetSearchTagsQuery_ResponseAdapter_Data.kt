/*
 * Reads the top-level data object of the search-tags query, which holds a single "allTags" entry.
 * Each list element goes to the AllTag adapter, which in turn uses the Tag adapter.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetSearchTagsQuery
import com.apollographql.apollo3.api.json.JsonWriter

object `GetSearchTagsQuery_ResponseAdapter$Data` : Adapter<GetSearchTagsQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "allTags",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchTagsQuery.Data {
        var _allTags: List<GetSearchTagsQuery.AllTag?>? = null
        // Any selectName result other than 0 stops the loop, and a missing "allTags" leaves
        // allTags null without an error.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _allTags = `GetSearchTagsQuery_ResponseAdapter$AllTag`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetSearchTagsQuery.Data(
            allTags = _allTags
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchTagsQuery.Data) {
        writer.name("allTags")
        `GetSearchTagsQuery_ResponseAdapter$AllTag`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.allTags)
    }
}

/*
 * Turns one JSON object into a GetSearchTagsQuery.AllTag with a required "title" and an optional
 * "tags" list. It runs for each element of the Data adapter's "allTags" list, and each tag element
 * goes to the Tag adapter.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetSearchTagsQuery
import com.apollographql.apollo3.api.json.JsonWriter

object `GetSearchTagsQuery_ResponseAdapter$AllTag` : Adapter<GetSearchTagsQuery.AllTag> {
    private val RESPONSE_NAMES = listOf(
        "title",
        "tags",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchTagsQuery.AllTag {
        var _title: String? = null
        var _tags: List<GetSearchTagsQuery.Tag?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                // The outer nullable lets the whole list be null, and the inner nullable lets
                // individual tags be null.
                1 -> _tags = `GetSearchTagsQuery_ResponseAdapter$Tag`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This throws through _title!! when no title key was read.
        return GetSearchTagsQuery.AllTag(
            title = _title!!,
            tags = _tags
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchTagsQuery.AllTag) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("tags")
        `GetSearchTagsQuery_ResponseAdapter$Tag`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
}

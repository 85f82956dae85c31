/*
 * Turns one JSON object of an AllTag's "tags" list into a GetSearchTagsQuery.Tag: a required
 * "title" and an optional "tags" list read by the Tag1 adapter.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetSearchTagsQuery

/**
 * fromJson matches "title" and "tags" by index and builds the Tag, reading each nested object
 * inside obj() braces; toJson writes both keys back in that order.
 */
object `GetSearchTagsQuery_ResponseAdapter$Tag` : Adapter<GetSearchTagsQuery.Tag> {
    /**
     * Index 0 is title and index 1 is tags, matching the when branches.
     */
    private val RESPONSE_NAMES = listOf(
        "title",
        "tags",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchTagsQuery.Tag {
        var _title: String? = null
        var _tags: List<GetSearchTagsQuery.Tag1?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                // A null "tags", or null entries inside it, are kept; each non-null object is read
                // by Tag1 under its own rules.
                1 -> _tags = `GetSearchTagsQuery_ResponseAdapter$Tag1`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing title makes !! throw NullPointerException; tags stays null if absent.
        return GetSearchTagsQuery.Tag(
            title = _title!!,
            tags = _tags
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchTagsQuery.Tag) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        // A null tags list is written as JSON null and is never omitted.
        writer.name("tags")
        `GetSearchTagsQuery_ResponseAdapter$Tag1`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
}

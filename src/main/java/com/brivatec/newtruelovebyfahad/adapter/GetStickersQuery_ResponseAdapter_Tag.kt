/*
 * Turns a parent category's single "tag" object, with its one "title" entry, into a
 * GetStickersQuery.Tag.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.brivatec.newtruelovebyfahad.GetStickersQuery

/**
 * fromJson takes "title" at selectName index 0 and stops on any other result, and toJson writes
 * "title" back without the object braces.
 */
object `GetStickersQuery_ResponseAdapter$Tag` : Adapter<GetStickersQuery.Tag> {
    private val RESPONSE_NAMES = listOf(
        "title",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStickersQuery.Tag {
        var _title: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A second "title" overwrites the first.
                0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no "title" was read, _title!! throws NullPointerException instead of building a Tag
        // with a null title.
        return GetStickersQuery.Tag(
            title = _title!!
        )
    }

    /**
     * The caller must call beginObject before this and endObject after it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStickersQuery.Tag) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}

/*
 * Turns a JSON object with a single "title" entry into a GetSearchTagsQuery.Tag1.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.brivatec.newtruelovebyfahad.GetSearchTagsQuery
import com.apollographql.apollo3.api.json.JsonWriter

object `GetSearchTagsQuery_ResponseAdapter$Tag1` : Adapter<GetSearchTagsQuery.Tag1> {
    private val RESPONSE_NAMES = listOf(
        "title",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchTagsQuery.Tag1 {
        var _title: String? = null
        // Only index 0 is handled, so any other selectName result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // title is required, so _title!! throws if the object had no title key, as with {}.
        return GetSearchTagsQuery.Tag1(
            title = _title!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchTagsQuery.Tag1) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}

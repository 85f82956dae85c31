/*
 * Reads the top-level data object of the search-frames query, whose one entry "search" lists the
 * matching frames; each goes to the Search adapter.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetSearchFramesQuery

/**
 * fromJson reads "search" through the Search adapter wrapped as
 * obj().nullable().list().nullable(), and toJson writes it back the same way, so both directions
 * accept a null list or null entries.
 */
object `GetSearchFramesQuery_ResponseAdapter$Data` : Adapter<GetSearchFramesQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "search",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchFramesQuery.Data {
        var _search: List<GetSearchFramesQuery.Search?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // "search": [] gives an empty list; "search": null, or no "search" key at all,
                // gives null; and [null] gives a list with one null entry.
                0 -> _search = `GetSearchFramesQuery_ResponseAdapter$Search`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Nothing here uses !!, so an absent "search" still yields a Data.
        return GetSearchFramesQuery.Data(
            search = _search
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchFramesQuery.Data) {
        writer.name("search")
        // Writes only the "search" pair; the Data object's braces are opened by the caller.
        `GetSearchFramesQuery_ResponseAdapter$Search`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.search)
    }
}

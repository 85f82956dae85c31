/*
 * Turns one JSON search result object into a GetSearchFramesQuery.Search, reading up to eight
 * named entries in any order. Each entry goes to the adapter for its type: plain strings, nullable
 * strings, a nullable int, or the FramesFramesAssettypeChoices adapter. id, title and assettype
 * are required, and the rest may be null.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.brivatec.newtruelovebyfahad.GetSearchFramesQuery
import com.brivatec.newtruelovebyfahad.type.FramesFramesAssettypeChoices
import com.brivatec.newtruelovebyfahad.type.adapter.FramesFramesAssettypeChoices_ResponseAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object `GetSearchFramesQuery_ResponseAdapter$Search` : Adapter<GetSearchFramesQuery.Search> {
    /**
     * The index of each name is what selectName returns and what the when branches match, so this
     * list and the branches must change together.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "title",
        "thumb",
        "baseUrl",
        "thumbtype",
        "tags",
        "masks",
        "assettype",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchFramesQuery.Search {
        var _id: String? = null
        var _title: String? = null
        var _thumb: String? = null
        var _baseUrl: String? = null
        var _thumbtype: String? = null
        var _tags: String? = null
        var _masks: Int? = null
        var _assettype: FramesFramesAssettypeChoices? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                // Entries 2 to 6 use the Nullable adapters, so a JSON null and an absent key both
                // leave the value null.
                2 -> _thumb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _baseUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _thumbtype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _tags = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> _masks = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> _assettype = FramesFramesAssettypeChoices_ResponseAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! on id, title and assettype throws if that key never appeared. A repeated key
        // keeps its last value, because each branch overwrites the variable.
        return GetSearchFramesQuery.Search(
            id = _id!!,
            title = _title!!,
            thumb = _thumb,
            baseUrl = _baseUrl,
            thumbtype = _thumbtype,
            tags = _tags,
            masks = _masks,
            assettype = _assettype!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchFramesQuery.Search) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("thumb")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumb)
        writer.name("baseUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.baseUrl)
        writer.name("thumbtype")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbtype)
        writer.name("tags")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tags)
        writer.name("masks")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.masks)
        writer.name("assettype")
        FramesFramesAssettypeChoices_ResponseAdapter.toJson(writer, customScalarAdapters, value.assettype)
    }
}

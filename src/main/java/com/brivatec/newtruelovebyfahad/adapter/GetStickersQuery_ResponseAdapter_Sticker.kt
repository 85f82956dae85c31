/*
 * Turns one JSON sticker object into a GetStickersQuery.Sticker with required "id", "title" and
 * "file" strings and an optional "baseUrl". It is called for each element of the ParentCategory
 * adapter's "stickers" list.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.brivatec.newtruelovebyfahad.GetStickersQuery
import com.apollographql.apollo3.api.json.JsonWriter

object `GetStickersQuery_ResponseAdapter$Sticker` : Adapter<GetStickersQuery.Sticker> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "title",
        "file",
        "baseUrl",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStickersQuery.Sticker {
        var _id: String? = null
        var _title: String? = null
        var _file: String? = null
        var _baseUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                // file uses StringAdapter instead of the nullable one, so it must be a non-null
                // string.
                2 -> _file = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _baseUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This throws through !! if id, title or file never appeared, and baseUrl stays null when
        // it is absent or null.
        return GetStickersQuery.Sticker(
            id = _id!!,
            title = _title!!,
            file = _file!!,
            baseUrl = _baseUrl
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStickersQuery.Sticker) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("file")
        StringAdapter.toJson(writer, customScalarAdapters, value.file)
        writer.name("baseUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.baseUrl)
    }
}

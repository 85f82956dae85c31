/*
 * Turns one JSON object into a GetStickersQuery.ParentCategory, reading "id", "title", a single
 * "tag" object and a "stickers" list in any order. It runs for each element of the Data adapter's
 * list, with the tag going to the Tag adapter and each sticker to the Sticker adapter.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetStickersQuery
import com.apollographql.apollo3.api.json.JsonWriter

object `GetStickersQuery_ResponseAdapter$ParentCategory` : Adapter<GetStickersQuery.ParentCategory> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "title",
        "tag",
        "stickers",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStickersQuery.ParentCategory {
        var _id: String? = null
        var _title: String? = null
        var _tag: GetStickersQuery.Tag? = null
        var _stickers: List<GetStickersQuery.Sticker?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike stickers, tag has no nullable wrapper, so a JSON null is not accepted
                // here as a value.
                2 -> _tag = `GetStickersQuery_ResponseAdapter$Tag`.obj().fromJson(reader, customScalarAdapters)
                3 -> _stickers = `GetStickersQuery_ResponseAdapter$Sticker`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id, title and tag are required through !!, while stickers may be absent and then stay
        // null.
        return GetStickersQuery.ParentCategory(
            id = _id!!,
            title = _title!!,
            tag = _tag!!,
            stickers = _stickers
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStickersQuery.ParentCategory) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("tag")
        `GetStickersQuery_ResponseAdapter$Tag`.obj().toJson(writer, customScalarAdapters, value.tag)
        writer.name("stickers")
        `GetStickersQuery_ResponseAdapter$Sticker`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stickers)
    }
}

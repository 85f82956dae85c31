/*
 * Reads the top-level data object of the stickers query, which holds one "parentCategories" entry.
 * Each element goes to the ParentCategory adapter, which in turn reads its Tag and Sticker
 * entries.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetStickersQuery
import com.apollographql.apollo3.api.json.JsonWriter

object `GetStickersQuery_ResponseAdapter$Data` : Adapter<GetStickersQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "parentCategories",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStickersQuery.Data {
        var _parentCategories: List<GetStickersQuery.ParentCategory?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both the list and each element may be null, so [null] yields a one-item list
                // holding null, and a JSON null yields a null list.
                0 -> _parentCategories = `GetStickersQuery_ResponseAdapter$ParentCategory`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetStickersQuery.Data(
            parentCategories = _parentCategories
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStickersQuery.Data) {
        writer.name("parentCategories")
        `GetStickersQuery_ResponseAdapter$ParentCategory`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.parentCategories)
    }
}

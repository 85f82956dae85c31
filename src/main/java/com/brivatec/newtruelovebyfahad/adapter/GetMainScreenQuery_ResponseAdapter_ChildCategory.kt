/*
 * Turns one JSON object into a GetMainScreenQuery.ChildCategory, reading "title" and the nested
 * "children" list. It runs for each element of the Data adapter's "childCategories" list and
 * passes each child to the Child adapter.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.apollographql.apollo3.api.json.JsonWriter

object `GetMainScreenQuery_ResponseAdapter$ChildCategory` : Adapter<GetMainScreenQuery.ChildCategory> {
    private val RESPONSE_NAMES = listOf(
        "title",
        "children",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMainScreenQuery.ChildCategory {
        var _title: String? = null
        var _children: List<GetMainScreenQuery.Child?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                // The chain reads a list that may itself be null and whose elements may be null,
                // so [null, {"title":"A"}] gives a two-item list whose first item is null.
                1 -> _children = `GetMainScreenQuery_ResponseAdapter$Child`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetMainScreenQuery.ChildCategory(
            title = _title!!,
            children = _children
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainScreenQuery.ChildCategory) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("children")
        `GetMainScreenQuery_ResponseAdapter$Child`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.children)
    }
}

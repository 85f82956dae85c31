/*
 * Turns one JSON object into a GetMainScreenQuery.Child, reading "title" and "frames" in any
 * order. It runs for each element of the ChildCategory adapter's "children" list and hands each
 * frame element to the Frame adapter.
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

object `GetMainScreenQuery_ResponseAdapter$Child` : Adapter<GetMainScreenQuery.Child> {
    /**
     * Each name's position is the number selectName returns, so the when branches depend on this
     * order.
     */
    private val RESPONSE_NAMES = listOf(
        "title",
        "frames",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMainScreenQuery.Child {
        var _title: String? = null
        var _frames: List<GetMainScreenQuery.Frame?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _frames = `GetMainScreenQuery_ResponseAdapter$Frame`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent title makes _title!! throw, while absent frames stay null.
        return GetMainScreenQuery.Child(
            title = _title!!,
            frames = _frames
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainScreenQuery.Child) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("frames")
        `GetMainScreenQuery_ResponseAdapter$Frame`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.frames)
    }
}

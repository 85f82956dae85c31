/*
 * Converts the frame query's JSON response to and from its model classes: Data reads "frame",
 * which may be null when no frame has the id.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetFrameQuery

/**
 * Groups the two adapters of the frame query: Data hands the "frame" value to Frame through
 * obj().nullable(), and Frame reads or writes the eight frame fields. Data is the entry point in
 * both directions, and Frame is reached only through it in this file. The obj() wrapper opens and
 * closes the frame object around Frame's field-by-field code, and nullable() passes a JSON null
 * through without calling Frame.
 */
object GetFrameQuery_ResponseAdapter {
    object Data : Adapter<GetFrameQuery.Data> {
        private val RESPONSE_NAMES: List<String> = listOf("frame")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFrameQuery.Data {
            var _frame: GetFrameQuery.Frame? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps Frame with beginObject and endObject, so Frame.fromJson itself
                    // reads only the keys inside the braces.
                    0 -> _frame = Frame.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If "frame" never appears, _frame stays null and Data is still built, unlike Frame
            // with its required fields.
            return GetFrameQuery.Data(frame = _frame)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFrameQuery.Data) {
            writer.name("frame")
            Frame.obj().nullable().toJson(writer, customScalarAdapters, value.frame)
        }
    }

    object Frame : Adapter<GetFrameQuery.Frame> {
        /**
         * Each name's position is its when index below: id is 0, masks is 5 and baseUrl is 7.
         * Reordering this list means renumbering the branches.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "title", "thumb", "thumbtype", "assettype", "masks", "tags", "baseUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFrameQuery.Frame {
            var _id: Int? = null
            var _title: String? = null
            var _thumb: String? = null
            var _thumbtype: String? = null
            var _assettype: String? = null
            var _masks: Int? = null
            var _tags: String? = null
            var _baseUrl: String? = null
            // Keys are matched by index; a repeated key overwrites its earlier value, and any
            // unmatched result ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _thumb = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _thumbtype = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _assettype = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _masks = IntAdapter.fromJson(reader, customScalarAdapters)
                    // tags and baseUrl use NullableStringAdapter, so a JSON null is accepted and
                    // kept as null.
                    6 -> _tags = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _baseUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The six !! fields are required: an absent id, title, thumb, thumbtype, assettype or
            // masks throws NullPointerException here, while an absent tags or baseUrl stays null.
            return GetFrameQuery.Frame(
                id = _id!!,
                title = _title!!,
                thumb = _thumb!!,
                thumbtype = _thumbtype!!,
                assettype = _assettype!!,
                masks = _masks!!,
                tags = _tags,
                baseUrl = _baseUrl
            )
        }

        /**
         * Writes all eight pairs in RESPONSE_NAMES order, null tags and baseUrl included, and
         * leaves the enclosing braces to the obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFrameQuery.Frame) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("thumb")
            StringAdapter.toJson(writer, customScalarAdapters, value.thumb)
            writer.name("thumbtype")
            StringAdapter.toJson(writer, customScalarAdapters, value.thumbtype)
            writer.name("assettype")
            StringAdapter.toJson(writer, customScalarAdapters, value.assettype)
            writer.name("masks")
            IntAdapter.toJson(writer, customScalarAdapters, value.masks)
            writer.name("tags")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tags)
            writer.name("baseUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.baseUrl)
        }
    }
}

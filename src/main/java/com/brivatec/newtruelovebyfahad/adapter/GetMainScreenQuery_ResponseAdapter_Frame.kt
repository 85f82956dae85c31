/*
 * Turns one JSON frame object of a Child's "frames" list into a GetMainScreenQuery.Frame; tags
 * and baseUrl may be null, the rest is required.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery

/**
 * Pairs fromJson, which fills eight local variables as selectName matches keys and then builds the
 * Frame, with toJson, which writes the same eight keys back in list order without the enclosing
 * braces.
 */
object `GetMainScreenQuery_ResponseAdapter$Frame` : Adapter<GetMainScreenQuery.Frame> {
    /**
     * List position is the when index: id 0, title 1, thumb 2, thumbtype 3, assettype 4, masks 5,
     * tags 6, baseUrl 7.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "title",
        "thumb",
        "thumbtype",
        "assettype",
        "masks",
        "tags",
        "baseUrl",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMainScreenQuery.Frame {
        var _id: Int? = null
        var _title: String? = null
        var _thumb: String? = null
        var _thumbtype: String? = null
        var _assettype: String? = null
        var _masks: Int? = null
        var _tags: String? = null
        var _baseUrl: String? = null
        // A key seen twice keeps its last value; any result without a branch stops reading this
        // object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id and masks use IntAdapter, so they come out as Int; the other six keys are
                // read as String.
                0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _thumb = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _thumbtype = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _assettype = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _masks = IntAdapter.fromJson(reader, customScalarAdapters)
                // tags and baseUrl accept JSON null through NullableStringAdapter.
                6 -> _tags = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> _baseUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, an object lacking "thumb" leaves _thumb null, so thumb = _thumb!! throws
        // NullPointerException, whereas an object lacking "tags" just gives tags = null.
        return GetMainScreenQuery.Frame(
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
     * A null tags or baseUrl is still written, as JSON null, so the output always has all eight
     * keys; the caller supplies beginObject and endObject.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainScreenQuery.Frame) {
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

/*
 * Builds a GetFeatureScreenQuery.Tag from one entry of an AllTag's "tags" array. It reads a
 * required title plus two optional nested lists: sub-tags through the Tag1 adapter and frames
 * through the Frame adapter. Each nested array is read completely before the loop resumes on this
 * object's remaining keys.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.apollographql.apollo3.api.json.JsonWriter

object `GetFeatureScreenQuery_ResponseAdapter$Tag` : Adapter<GetFeatureScreenQuery.Tag> {
  private val RESPONSE_NAMES: List<String> = listOf("title", "tags", "frames")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeatureScreenQuery.Tag {
    var title: String? = null
    var tags: List<GetFeatureScreenQuery.Tag1?>? = null
    var frames: List<GetFeatureScreenQuery.Frame?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        // At this level "tags" is read by the Tag1 adapter rather than by this one, so its
        // elements become GetFeatureScreenQuery.Tag1 values.
        1 -> tags = `GetFeatureScreenQuery_ResponseAdapter$Tag1`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> frames = `GetFeatureScreenQuery_ResponseAdapter$Frame`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetFeatureScreenQuery.Tag(
      title = title!!,
      tags = tags,
      frames = frames
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeatureScreenQuery.Tag) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("tags")
    `GetFeatureScreenQuery_ResponseAdapter$Tag1`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    writer.name("frames")
    `GetFeatureScreenQuery_ResponseAdapter$Frame`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.frames)
  }
}

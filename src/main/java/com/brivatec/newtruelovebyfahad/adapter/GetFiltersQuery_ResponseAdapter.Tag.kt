/*
 * Reads a parent category's single "tag" object, which holds just a "title", into
 * GetFiltersQuery.Tag.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.brivatec.newtruelovebyfahad.GetFiltersQuery

/**
 * Pairs fromJson, which fills title while selectName keeps matching, with toJson, which writes the
 * same key back.
 */
object `GetFiltersQuery_ResponseAdapter$Tag` : Adapter<GetFiltersQuery.Tag> {
  private val RESPONSE_NAMES: List<String> = listOf("title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFiltersQuery.Tag {
    var title: String? = null
    while (true) {
      // Index 0 is the position of "title" in RESPONSE_NAMES; any other value breaks out, and a
      // second "title" replaces the first.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing "title" leaves null here, and title!! throws NullPointerException.
    return GetFiltersQuery.Tag(
      title = title!!
    )
  }

  /**
   * Only the pair is written; beginObject and endObject are the caller's job.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFiltersQuery.Tag) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}

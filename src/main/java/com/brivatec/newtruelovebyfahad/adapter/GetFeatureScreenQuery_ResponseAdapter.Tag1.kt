/*
 * Reads a sub-tag object with only a "title" key into GetFeatureScreenQuery.Tag1, once for each
 * entry of a Tag's "tags" list.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery

/**
 * Converts between a JSON object holding "title" and GetFeatureScreenQuery.Tag1, reading that one
 * key in fromJson and writing it in toJson.
 */
object `GetFeatureScreenQuery_ResponseAdapter$Tag1` : Adapter<GetFeatureScreenQuery.Tag1> {
  private val RESPONSE_NAMES: List<String> = listOf("title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeatureScreenQuery.Tag1 {
    var title: String? = null
    while (true) {
      // Only index 0 is handled; any other result ends the loop, and a repeated "title" keeps the
      // last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if "title" never appeared.
    return GetFeatureScreenQuery.Tag1(
      title = title!!
    )
  }

  /**
   * Writes no braces; the caller opens and closes the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeatureScreenQuery.Tag1) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}

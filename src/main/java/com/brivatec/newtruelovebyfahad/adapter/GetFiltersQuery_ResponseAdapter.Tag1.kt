/*
 * Reads a filter tag object holding just a "title" into GetFiltersQuery.Tag1, once for each
 * element of an Effect's "tags" list.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.brivatec.newtruelovebyfahad.GetFiltersQuery
import com.apollographql.apollo3.api.json.JsonWriter

object `GetFiltersQuery_ResponseAdapter$Tag1` : Adapter<GetFiltersQuery.Tag1> {
  private val RESPONSE_NAMES: List<String> = listOf("title")

  /**
   * title is read with the non-nullable string adapter and then asserted with !!, so it must be
   * both present and non-null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFiltersQuery.Tag1 {
    var title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetFiltersQuery.Tag1(
      title = title!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFiltersQuery.Tag1) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}

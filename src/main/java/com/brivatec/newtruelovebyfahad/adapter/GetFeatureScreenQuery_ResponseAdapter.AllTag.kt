/*
 * Parses one element of the "allTags" array into GetFeatureScreenQuery.AllTag: a required title
 * plus an optional list of tags, each handed to the Tag adapter. Keys may arrive in any order,
 * since selectName maps each key to its index in RESPONSE_NAMES.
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

object `GetFeatureScreenQuery_ResponseAdapter$AllTag` : Adapter<GetFeatureScreenQuery.AllTag> {
  private val RESPONSE_NAMES: List<String> = listOf("title", "tags")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeatureScreenQuery.AllTag {
    var title: String? = null
    var tags: List<GetFeatureScreenQuery.Tag?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        // Reads a nullable array of nullable objects, so a JSON null for the whole array or for
        // any element is kept as null instead of failing.
        1 -> tags = `GetFeatureScreenQuery_ResponseAdapter$Tag`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetFeatureScreenQuery.AllTag(
      title = title!!,
      tags = tags
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeatureScreenQuery.AllTag) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("tags")
    `GetFeatureScreenQuery_ResponseAdapter$Tag`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
  }
}

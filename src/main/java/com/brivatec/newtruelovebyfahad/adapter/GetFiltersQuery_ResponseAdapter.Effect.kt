/*
 * Converts one effect JSON object from a ParentCategory's "effects" array into
 * GetFiltersQuery.Effect. id, title, effect and cover are read as non-null strings, baseUrl may be
 * null, and "tags" is a list of Tag1 objects.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetFiltersQuery
import com.apollographql.apollo3.api.json.JsonWriter

object `GetFiltersQuery_ResponseAdapter$Effect` : Adapter<GetFiltersQuery.Effect> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "title", "effect", "cover", "baseUrl",
      "tags")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFiltersQuery.Effect {
    var id: String? = null
    var title: String? = null
    var effect: String? = null
    var cover: String? = null
    var baseUrl: String? = null
    var tags: List<GetFiltersQuery.Tag1>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> effect = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> cover = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> baseUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike the other lists in these adapters, neither the list nor its entries are wrapped
        // in nullable(). A JSON null for the array or for any element therefore fails the read.
        5 -> tags = `GetFiltersQuery_ResponseAdapter$Tag1`.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Five of the six fields pass through !!, so only baseUrl may be missing. An empty "tags"
    // array, [], still passes the check and yields an empty list.
    return GetFiltersQuery.Effect(
      id = id!!,
      title = title!!,
      effect = effect!!,
      cover = cover!!,
      baseUrl = baseUrl,
      tags = tags!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFiltersQuery.Effect) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("effect")
    StringAdapter.toJson(writer, customScalarAdapters, value.effect)
    writer.name("cover")
    StringAdapter.toJson(writer, customScalarAdapters, value.cover)
    writer.name("baseUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.baseUrl)
    writer.name("tags")
    `GetFiltersQuery_ResponseAdapter$Tag1`.obj().list().toJson(writer, customScalarAdapters, value.tags)
  }
}

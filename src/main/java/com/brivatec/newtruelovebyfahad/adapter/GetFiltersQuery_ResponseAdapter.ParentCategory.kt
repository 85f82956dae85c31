/*
 * Reads one parent category object into GetFiltersQuery.ParentCategory. It expects required id and
 * title strings and a required single "tag" object parsed by the Tag adapter. It also accepts an
 * optional "effects" array whose elements go to the Effect adapter.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetFiltersQuery
import com.apollographql.apollo3.api.json.JsonWriter

object `GetFiltersQuery_ResponseAdapter$ParentCategory` : Adapter<GetFiltersQuery.ParentCategory> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "title", "tag", "effects")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFiltersQuery.ParentCategory {
    var id: String? = null
    var title: String? = null
    var tag: GetFiltersQuery.Tag? = null
    var effects: List<GetFiltersQuery.Effect?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 ->
            tag = `GetFiltersQuery_ResponseAdapter$Tag`.obj().fromJson(reader, customScalarAdapters)
        3 ->
            effects = `GetFiltersQuery_ResponseAdapter$Effect`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // tag!! throws only when the "tag" key is absent altogether, while a missing "effects" key
    // simply leaves effects null.
    return GetFiltersQuery.ParentCategory(
      id = id!!,
      title = title!!,
      tag = tag!!,
      effects = effects
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFiltersQuery.ParentCategory) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("tag")
    `GetFiltersQuery_ResponseAdapter$Tag`.obj().toJson(writer, customScalarAdapters, value.tag)
    writer.name("effects")
    `GetFiltersQuery_ResponseAdapter$Effect`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.effects)
  }
}

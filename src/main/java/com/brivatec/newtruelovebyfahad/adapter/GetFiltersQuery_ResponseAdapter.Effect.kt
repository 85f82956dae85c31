/*
 * Converts one effect JSON object from a ParentCategory's "effects" array into
 * GetFiltersQuery.Effect. id, title, effect and cover are read as non-null strings, baseUrl may be
 * null, and "tags" is a list of Tag1 objects.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetFiltersQuery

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
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> effect = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> cover = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> baseUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
}

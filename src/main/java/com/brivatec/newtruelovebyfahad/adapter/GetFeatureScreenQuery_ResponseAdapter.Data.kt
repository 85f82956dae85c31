/*
 * Entry point for the GetFeatureScreenQuery response body: reads the data object's "allTags" key
 * and passes each array element to the AllTag adapter, which in turn reaches the Tag, Tag1, Frame
 * and Hashtag adapters.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.apollographql.apollo3.api.json.JsonWriter

object `GetFeatureScreenQuery_ResponseAdapter$Data` : Adapter<GetFeatureScreenQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("allTags")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeatureScreenQuery.Data {
    var allTags: List<GetFeatureScreenQuery.AllTag?>? = null
    // The loop ends on the first selectName result other than 0. allTags stays null if the key
    // never appears, because no !! is applied below.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> allTags = `GetFeatureScreenQuery_ResponseAdapter$AllTag`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetFeatureScreenQuery.Data(
      allTags = allTags
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeatureScreenQuery.Data) {
    writer.name("allTags")
    `GetFeatureScreenQuery_ResponseAdapter$AllTag`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.allTags)
  }
}

/*
 * Reads a hashtag object with only a "title" key into GetFeatureScreenQuery.Hashtag. The Frame
 * adapter uses it for each entry of a frame's "hashtag" array.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.apollographql.apollo3.api.json.JsonWriter

object `GetFeatureScreenQuery_ResponseAdapter$Hashtag` : Adapter<GetFeatureScreenQuery.Hashtag> {
  private val RESPONSE_NAMES: List<String> = listOf("title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeatureScreenQuery.Hashtag {
    var title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a "title" key the !! throws, so every hashtag object must carry one.
    return GetFeatureScreenQuery.Hashtag(
      title = title!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeatureScreenQuery.Hashtag) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}

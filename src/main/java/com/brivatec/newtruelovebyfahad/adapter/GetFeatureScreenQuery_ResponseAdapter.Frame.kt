/*
 * Turns one frame JSON object from a Tag's "frames" list into GetFeatureScreenQuery.Frame. Each
 * key is read with the scalar adapter for its declared type, and the nested "hashtag" array goes
 * to the Hashtag adapter. Seven fields are required, and tags, hashtag and baseUrl may be absent
 * or null.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.apollographql.apollo3.api.json.JsonWriter

object `GetFeatureScreenQuery_ResponseAdapter$Frame` : Adapter<GetFeatureScreenQuery.Frame> {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches below. For example, "rembg" is index 5 and is read as a Boolean.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "title", "thumb", "thumbtype",
      "assettype", "rembg", "masks", "tags", "hashtag", "baseUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeatureScreenQuery.Frame {
    var id: Int? = null
    var title: String? = null
    var thumb: String? = null
    var thumbtype: String? = null
    var assettype: String? = null
    var rembg: Boolean? = null
    var masks: Int? = null
    var tags: String? = null
    var hashtag: List<GetFeatureScreenQuery.Hashtag?>? = null
    var baseUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> thumb = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> thumbtype = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> assettype = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> rembg = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> masks = IntAdapter.fromJson(reader, customScalarAdapters)
        // Unlike the keys above, "tags" here is a plain nullable string rather than a list of
        // objects, so a JSON null is accepted.
        7 -> tags = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> hashtag = `GetFeatureScreenQuery_ResponseAdapter$Hashtag`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        9 -> baseUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of id through masks is still null because its key never appeared, the matching !!
    // throws NullPointerException and the whole parse fails.
    return GetFeatureScreenQuery.Frame(
      id = id!!,
      title = title!!,
      thumb = thumb!!,
      thumbtype = thumbtype!!,
      assettype = assettype!!,
      rembg = rembg!!,
      masks = masks!!,
      tags = tags,
      hashtag = hashtag,
      baseUrl = baseUrl
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeatureScreenQuery.Frame) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("thumb")
    StringAdapter.toJson(writer, customScalarAdapters, value.thumb)
    writer.name("thumbtype")
    StringAdapter.toJson(writer, customScalarAdapters, value.thumbtype)
    writer.name("assettype")
    StringAdapter.toJson(writer, customScalarAdapters, value.assettype)
    writer.name("rembg")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.rembg)
    writer.name("masks")
    IntAdapter.toJson(writer, customScalarAdapters, value.masks)
    writer.name("tags")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tags)
    writer.name("hashtag")
    `GetFeatureScreenQuery_ResponseAdapter$Hashtag`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.hashtag)
    writer.name("baseUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.baseUrl)
  }
}

/*
 * Entry point for the GetFiltersQuery response: reads the "parentCategories" array and passes each
 * non-null element to the ParentCategory adapter, which continues down to the Tag, Effect and Tag1
 * adapters.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetFiltersQuery
import com.apollographql.apollo3.api.json.JsonWriter

object `GetFiltersQuery_ResponseAdapter$Data` : Adapter<GetFiltersQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("parentCategories")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFiltersQuery.Data {
    var parentCategories: List<GetFiltersQuery.ParentCategory?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the array and each element may be JSON null. A missing key also leaves
        // parentCategories null rather than failing, since no !! is applied below.
        0 ->
            parentCategories = `GetFiltersQuery_ResponseAdapter$ParentCategory`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetFiltersQuery.Data(
      parentCategories = parentCategories
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFiltersQuery.Data) {
    writer.name("parentCategories")
    `GetFiltersQuery_ResponseAdapter$ParentCategory`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.parentCategories)
  }
}

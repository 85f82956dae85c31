/*
 * Reads the top-level data object of the main-screen query, whose only expected entry is
 * "childCategories", and starts the chain that runs from Data to ChildCategory to Child to Frame.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.apollographql.apollo3.api.json.JsonWriter

object `GetMainScreenQuery_ResponseAdapter$Data` : Adapter<GetMainScreenQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "childCategories",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMainScreenQuery.Data {
        var _childCategories: List<GetMainScreenQuery.ChildCategory?>? = null
        // The loop ends once selectName returns anything other than 0. If "childCategories" never
        // appears, the result holds null instead of failing, because no field here uses !!.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _childCategories = `GetMainScreenQuery_ResponseAdapter$ChildCategory`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetMainScreenQuery.Data(
            childCategories = _childCategories
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainScreenQuery.Data) {
        writer.name("childCategories")
        `GetMainScreenQuery_ResponseAdapter$ChildCategory`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.childCategories)
    }
}

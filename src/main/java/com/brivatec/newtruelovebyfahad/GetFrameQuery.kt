/*
 * Declares a GraphQL query that takes a frame id. serializeVariables writes that id as the $id
 * variable, and the runtime sends document() with it. adapter() then decodes the reply into Data,
 * which holds one nullable Frame.
 */
package com.brivatec.newtruelovebyfahad

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.adapter.GetFrameQuery_ResponseAdapter

/**
 * One frame by its id, as the editor opens it.
 */
data class GetFrameQuery(val id: Int) : Query<GetFrameQuery.Data> {
    /**
     * frame is nullable, so callers must handle a reply that carries no frame for the requested
     * id.
     */
    data class Data(val frame: Frame?) : Query.Data

    data class Frame(
        val id: Int,
        val title: String,
        val thumb: String,
        val thumbtype: String,
        val assettype: String,
        val masks: Int,
        val tags: String?,
        val baseUrl: String?
    )

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * As a data class keyed on id, two queries for the same frame compare equal, unlike the
     * variable-free queries that override equals by class.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name written here must match $id in the document; for example, GetFrameQuery(42)
        // sends the variable id with the value 42.
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = GetFrameQuery_ResponseAdapter.Data.obj()

    /**
     * Compiled selections serve only a normalized cache, which the app does not use.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.brivatec.newtruelovebyfahad.type.Query.type
    ).selections(selections = emptyList()).build()

    companion object {
        const val OPERATION_ID: String = "4610443db7a1ab0613a2c3a2d4e8226f7122e55bdb80b25eddcc526df35c5c1b"

        const val OPERATION_DOCUMENT: String =
            "query getFrame(\$id: Int!) { frame(id: \$id) { id title thumb thumbtype assettype masks tags baseUrl } }"

        const val OPERATION_NAME: String = "getFrame"
    }
}

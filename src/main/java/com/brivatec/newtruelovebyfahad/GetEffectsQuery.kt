/*
 * Fetches the photo effect categories, with their frames and files, from a GraphQL server. The
 * query takes no variables: the server gets a fixed document, name and id, and the generated
 * response adapter turns the JSON reply into the nested data classes below.
 */
package com.brivatec.newtruelovebyfahad

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.adapter.GetEffectsQuery_ResponseAdapter

/**
 * The photo effects: categories of effect frames, each with its blend files.
 */
class GetEffectsQuery : Query<GetEffectsQuery.Data> {
    /**
     * Every list and list element may be null, so callers must skip nulls before they read
     * categories, frames or files.
     */
    data class Data(val parentCategories: List<ParentCategory?>?) : Query.Data

    data class ParentCategory(
        val id: String,
        val title: String,
        val tag: Tag,
        val frames: List<Frame?>?
    )

    data class Tag(val title: String)

    data class Frame(
        val title: String,
        val files: List<File?>?,
        val tags: String?,
        val baseUrl: String?
    )

    data class File(
        val id: String,
        val baseUrl: String?,
        val file: String,
        val effect: String?
    )

    /**
     * Two instances are always equal, because the query carries no variables; hashCode returns the
     * class hash to match.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = GetEffectsQuery_ResponseAdapter.Data.obj()

    /**
     * Compiled selections serve only a normalized cache, which the app does not use.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.brivatec.newtruelovebyfahad.type.Query.type
    ).selections(selections = emptyList()).build()

    companion object {
        const val OPERATION_ID: String = "a0f847985c1f7e257b68c5f0411ab41019ca944f8abf217e36d5796c52c08ce7"

        // The selection set must match the fields of the data classes, because the response
        // adapter reads them by these names.
        const val OPERATION_DOCUMENT: String =
            "query getEffects { parentCategories(parent: \"effects\") { id title tag { title } frames { title files { id baseUrl file effect } tags baseUrl } } }"

        const val OPERATION_NAME: String = "getEffects"
    }
}

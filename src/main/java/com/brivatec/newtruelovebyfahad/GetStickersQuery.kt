/*
 * Declares a GraphQL query whose one variable is the name of a parent section. serializeVariables
 * writes that name as $parent, the runtime sends document(), and adapter() decodes the reply into
 * Data, from parent categories down to their stickers. One class thus serves every section, chosen
 * by the string passed in.
 */
package com.brivatec.newtruelovebyfahad

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.adapter.`GetStickersQuery_ResponseAdapter$Data`

/**
 * The sticker-like assets of one parent section (stickers, or the collage backgrounds): its
 * categories with their files.
 */
data class GetStickersQuery(val parent: String) : Query<GetStickersQuery.Data> {
    data class Data(val parentCategories: List<ParentCategory?>?) : Query.Data

    /**
     * tag is a required object, while stickers may be null or hold null entries.
     */
    data class ParentCategory(
        val id: String,
        val title: String,
        val tag: Tag,
        val stickers: List<Sticker?>?
    )

    data class Tag(val title: String)

    /**
     * file is a required string, and baseUrl may be null.
     */
    data class Sticker(
        val id: String,
        val title: String,
        val file: String,
        val baseUrl: String?
    )

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // As a data class on parent, queries for the same section are equal; the name written here
        // must match $parent in the document.
        writer.name("parent")
        StringAdapter.toJson(writer, customScalarAdapters, parent)
    }

    override fun adapter(): Adapter<Data> = `GetStickersQuery_ResponseAdapter$Data`.obj()

    /**
     * Compiled selections serve only a normalized cache, which the app does not use.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.brivatec.newtruelovebyfahad.type.Query.type
    ).selections(selections = emptyList()).build()

    companion object {
        const val OPERATION_ID: String = "a0c968817e518613c5f7f22cf2278349b6323bd2b714bc76686ff154b5623d6e"

        const val OPERATION_DOCUMENT: String =
            "query getStickers(\$parent: String!) { parentCategories(parent: \$parent) { id title tag { title } stickers { id title file baseUrl } } }"

        const val OPERATION_NAME: String = "getStickers"
    }
}

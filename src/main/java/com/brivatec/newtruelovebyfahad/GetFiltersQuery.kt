/*
 * Declares a GraphQL query with no arguments for the Apollo runtime. The filter parent is written
 * into the document text as "filters", so no variable carries it. The runtime sends document() and
 * decodes the reply through adapter() into Data, from parent categories down to their effects and
 * each effect's tags.
 */
package com.brivatec.newtruelovebyfahad

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.adapter.`GetFiltersQuery_ResponseAdapter$Data`

/**
 * The photo filters: categories of filter effects with their cover images.
 */
class GetFiltersQuery : Query<GetFiltersQuery.Data> {
    data class Data(val parentCategories: List<ParentCategory?>?) : Query.Data

    data class ParentCategory(
        val id: String,
        val title: String,
        val tag: Tag,
        val effects: List<Effect?>?
    )

    data class Tag(val title: String)

    /**
     * Unlike most lists in these models, tags is non-null and holds non-null items. baseUrl may be
     * null, while effect and cover are required strings.
     */
    data class Effect(
        val id: String,
        val title: String,
        val effect: String,
        val cover: String,
        val baseUrl: String?,
        val tags: List<Tag1>
    )

    data class Tag1(val title: String)

    /**
     * All instances compare equal because nothing varies between them; hashCode uses only the
     * class, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = `GetFiltersQuery_ResponseAdapter$Data`.obj()

    /**
     * Compiled selections serve only a normalized cache, which the app does not use.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.brivatec.newtruelovebyfahad.type.Query.type
    ).selections(selections = emptyList()).build()

    companion object {
        const val OPERATION_ID: String = "de662e9bc0c0f34eca0660b751b99b0b3338f2916494b892cd007a95de314b46"

        // The parent argument is a literal here, so every instance fetches the same section;
        // another section would need a different document.
        const val OPERATION_DOCUMENT: String =
            "query getFilters { parentCategories(parent: \"filters\") { id title tag { title } effects { id title effect cover baseUrl tags { title } } } }"

        const val OPERATION_NAME: String = "getFilters"
    }
}

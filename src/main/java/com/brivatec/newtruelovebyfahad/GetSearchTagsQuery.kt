/*
 * Declares a GraphQL query with no arguments that fetches only the tag tree: allTags, each tag
 * under them, and each tag's sub-tags, with every level carrying just a title. The runtime sends
 * document(), and adapter() decodes the reply into Data.
 */
package com.brivatec.newtruelovebyfahad

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.adapter.`GetSearchTagsQuery_ResponseAdapter$Data`

/**
 * Every tag group with its tags and sub-tags, for the search suggestions.
 */
class GetSearchTagsQuery : Query<GetSearchTagsQuery.Data> {
    /**
     * This has the same nesting as the feature screen's allTags but without frames, so less is
     * fetched; lists and items may be null at every level.
     */
    data class Data(val allTags: List<AllTag?>?) : Query.Data

    data class AllTag(
        val title: String,
        val tags: List<Tag?>?
    )

    data class Tag(
        val title: String,
        val tags: List<Tag1?>?
    )

    data class Tag1(val title: String)

    /**
     * Without variables, all instances are equal, and only the class feeds the hash.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = `GetSearchTagsQuery_ResponseAdapter$Data`.obj()

    /**
     * Compiled selections serve only a normalized cache, which the app does not use.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.brivatec.newtruelovebyfahad.type.Query.type
    ).selections(selections = emptyList()).build()

    companion object {
        const val OPERATION_ID: String = "b61079effa833ddca6bba94fc17e76fbedb780803a31fa206444a1cacb98df3e"

        // Tags nest two levels below allTags; a deeper level would need another selection here and
        // another model type.
        const val OPERATION_DOCUMENT: String =
            "query getSearchTags { allTags { title tags { title tags { title } } } }"

        const val OPERATION_NAME: String = "getSearchTags"
    }
}

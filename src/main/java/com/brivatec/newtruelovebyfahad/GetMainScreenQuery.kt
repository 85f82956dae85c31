/*
 * Declares a GraphQL query with no arguments that fetches childCategories, each with titled
 * children that hold their frames. The runtime sends document(), and adapter() turns the reply
 * into Data. The model types follow the three levels of the document.
 */
package com.brivatec.newtruelovebyfahad

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.adapter.`GetMainScreenQuery_ResponseAdapter$Data`

/**
 * The frames of the main menu: each child category (solo, dual, pip...) with its sub-categories
 * and their frames.
 */
class GetMainScreenQuery : Query<GetMainScreenQuery.Data> {
    /**
     * Every level is nullable: the list, its items, each children list and each frames list must
     * be null-checked before use.
     */
    data class Data(val childCategories: List<ChildCategory?>?) : Query.Data

    data class ChildCategory(
        val title: String,
        val children: List<Child?>?
    )

    data class Child(
        val title: String,
        val frames: List<Frame?>?
    )

    /**
     * This Frame carries no rembg or hashtag fields, unlike the frame of the feature screen query.
     */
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

    /**
     * The query has no state, so every instance equals every other and they all share one hash.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * obj() wraps the response adapter so that reading enters the JSON object before the field
     * loop and leaves it afterwards.
     */
    override fun adapter(): Adapter<Data> = `GetMainScreenQuery_ResponseAdapter$Data`.obj()

    /**
     * Compiled selections serve only a normalized cache, which the app does not use.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.brivatec.newtruelovebyfahad.type.Query.type
    ).selections(selections = emptyList()).build()

    companion object {
        const val OPERATION_ID: String = "5c1ff106dfefcfaef52e45cc7d150105c9e8d022ed81d920ddfa35db77f88fdc"

        const val OPERATION_DOCUMENT: String =
            "query getMainScreen { childCategories { title children { title frames { id title thumb thumbtype assettype masks tags baseUrl } } } }"

        const val OPERATION_NAME: String = "getMainScreen"
    }
}

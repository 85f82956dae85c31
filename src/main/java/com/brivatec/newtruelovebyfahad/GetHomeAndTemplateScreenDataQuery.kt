/*
 * Declares a GraphQL query with no arguments whose document hard-codes the screen titles home and
 * templates, so both screens arrive in one reply. The runtime sends document() and reads the reply
 * through adapter() into Data: screens, then each screen's categories, then each category's
 * frames.
 */
package com.brivatec.newtruelovebyfahad

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.adapter.GetHomeAndTemplateScreenDataQuery_ResponseAdapter

/**
 * The home and template screens: each screen's categories with their frames.
 */
class GetHomeAndTemplateScreenDataQuery : Query<GetHomeAndTemplateScreenDataQuery.Data> {
    /**
     * Nothing here sets which of the two screens comes first in the list, so look a screen up by
     * its title or id rather than by its position.
     */
    data class Data(val screens: List<Screen?>?) : Query.Data

    data class Screen(
        val id: String,
        val title: String,
        val categories: List<Category?>?
    )

    /**
     * apioption is the only optional string of a category; frames may be null or hold null
     * entries.
     */
    data class Category(
        val id: String,
        val title: String,
        val apioption: String?,
        val frames: List<Frame?>?
    )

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
     * Instances are interchangeable, so equality and the hash depend on the class alone.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = GetHomeAndTemplateScreenDataQuery_ResponseAdapter.Data.obj()

    /**
     * Compiled selections serve only a normalized cache, which the app does not use.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.brivatec.newtruelovebyfahad.type.Query.type
    ).selections(selections = emptyList()).build()

    companion object {
        const val OPERATION_ID: String = "7fe7b50736f9a3f2d89a7823a14bec7746f4f6d52be3445f7f2b8a1b7b9f3fa6"

        // The titles are literals in the text, so fetching another screen needs a different
        // document rather than a new instance.
        const val OPERATION_DOCUMENT: String =
            "query getHomeAndTemplateScreenData { screens(titles: [\"home\", \"templates\"]) { id title categories { id title apioption frames { id title thumb thumbtype assettype masks tags baseUrl } } } }"

        const val OPERATION_NAME: String = "getHomeAndTemplateScreenData"
    }
}

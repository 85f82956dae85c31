/*
 * Defines a GraphQL query, for the Apollo runtime, that fetches the screens titled "ai_art"
 * together with their categories and frames. The nested data classes follow the selection set:
 * Data holds screens, each Screen holds categories, and each Category holds frames. The response
 * JSON is parsed into Data by the generated response adapter, and the query text comes from
 * document().
 */
package com.brivatec.newtruelovebyfahad

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.adapter.GetAIArtScreenDataQuery_ResponseAdapter

class GetAIArtScreenDataQuery() : Query<GetAIArtScreenDataQuery.Data> {
    data class Data(val screens: List<Screen>?) : Query.Data
    data class Screen(
        val id: String,
        val title: String,
        val categories: List<Category>?
    )

    data class Category(
        val id: String,
        val title: String,
        val apioption: String?,
        val frames: List<Frame>?
    )

    data class Frame(
        val id: Int,
        val title: String,
        val thumb: String,
        val thumbtype: String,
        val masks: Int,
        val tags: String?,
        val assettype: String,
        val rembg: Boolean,
        val baseUrl: String?
    )
    
    companion object {
        /**
         * The screen title filter is written into the query text, which is why serializeVariables
         * writes nothing.
         */
        const val OPERATION_DOCUMENT: String =
            "query getAIArtScreenData { screens(titles: [\"ai_art\"]) { id title categories { id title apioption frames { id title thumb thumbtype masks tags assettype rembg baseUrl } } } }"
    }
    
    /**
     * The class has no properties, so any two instances of exactly this class compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == GetAIArtScreenDataQuery::class.java
    }
    
    override fun hashCode(): Int {
        // Uses the class's hash so that equal instances also share a hash code.
        return GetAIArtScreenDataQuery::class.hashCode()
    }
    
    override fun id(): String {
        return "0b0dbe24e45ff8dcc49f38790f5129a84bedce71b6f511a0f180eff141e34dd4"
    }
    
    override fun name(): String {
        return "getAIArtScreenData"
    }
    
    override fun document(): String {
        return OPERATION_DOCUMENT
    }
    
    override fun adapter(): ObjectAdapter<Data> {
        return GetAIArtScreenDataQuery_ResponseAdapter.Data.obj()
    }
    
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // No variables needed for this query
    }

    /**
     * Builds the root field named "data" with the schema's Query type and an empty selection list.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.brivatec.newtruelovebyfahad.type.Query.type
    ).selections(selections = emptyList()).build()
}

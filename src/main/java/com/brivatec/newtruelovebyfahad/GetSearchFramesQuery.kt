/*
 * Declares a GraphQL query with one string variable. serializeVariables writes tag as $tag, the
 * runtime sends document(), and adapter() reads the reply into Data, a nullable list of Search
 * hits.
 */
package com.brivatec.newtruelovebyfahad

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.adapter.`GetSearchFramesQuery_ResponseAdapter$Data`
import com.brivatec.newtruelovebyfahad.type.FramesFramesAssettypeChoices

/**
 * The frames that carry the searched tag.
 */
data class GetSearchFramesQuery(val tag: String) : Query<GetSearchFramesQuery.Data> {
    data class Data(val search: List<Search?>?) : Query.Data

    /**
     * A hit's id is a String and its assettype is FramesFramesAssettypeChoices, whereas the other
     * frame models use Int and String. Mapping a hit into those models therefore needs a
     * conversion. thumb, thumbtype and masks may also be null here.
     */
    data class Search(
        val id: String,
        val title: String,
        val thumb: String?,
        val baseUrl: String?,
        val thumbtype: String?,
        val tags: String?,
        val masks: Int?,
        val assettype: FramesFramesAssettypeChoices
    )

    /**
     * As a data class, equality follows tag, so two searches for the same text are equal.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The written name must equal the $tag variable in the document; for example, searching
        // for "love" sends tag with the value "love".
        writer.name("tag")
        StringAdapter.toJson(writer, customScalarAdapters, tag)
    }

    override fun adapter(): Adapter<Data> = `GetSearchFramesQuery_ResponseAdapter$Data`.obj()

    /**
     * Compiled selections serve only a normalized cache, which the app does not use.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.brivatec.newtruelovebyfahad.type.Query.type
    ).selections(selections = emptyList()).build()

    companion object {
        const val OPERATION_ID: String = "e56ef871b9589a4b356ab5bbc4134f9355b471523187ab9abf3c5285be3da13c"

        const val OPERATION_DOCUMENT: String =
            "query getSearchFrames(\$tag: String!) { search(tag: \$tag) { id title thumb baseUrl thumbtype tags masks assettype } }"

        const val OPERATION_NAME: String = "getSearchFrames"
    }
}

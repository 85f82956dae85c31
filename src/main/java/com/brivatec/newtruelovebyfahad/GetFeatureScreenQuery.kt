/*
 * Declares a GraphQL query with no arguments for the Apollo runtime, along with the typed tree its
 * response becomes. The runtime sends the text from document() under the name from name(). It
 * reads the reply through adapter() into Data, whose allTags nest down through Tag to Tag1, Frame
 * and Hashtag. No variables are sent, so every instance asks for the same data.
 */
package com.brivatec.newtruelovebyfahad

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.adapter.`GetFeatureScreenQuery_ResponseAdapter$Data`

/**
 * The featured screen: every tag group with its tags, their sub-tags and frames.
 */
class GetFeatureScreenQuery : Query<GetFeatureScreenQuery.Data> {
    /**
     * The list and its items are both nullable, so callers must skip a null allTags and null
     * entries at each nesting level below it as well.
     */
    data class Data(val allTags: List<AllTag?>?) : Query.Data

    data class AllTag(
        val title: String,
        val tags: List<Tag?>?
    )

    data class Tag(
        val title: String,
        val tags: List<Tag1?>?,
        val frames: List<Frame?>?
    )

    data class Tag1(val title: String)

    data class Frame(
        val id: Int,
        val title: String,
        val thumb: String,
        val thumbtype: String,
        val assettype: String,
        val rembg: Boolean,
        val masks: Int,
        val tags: String?,
        val hashtag: List<Hashtag?>?,
        val baseUrl: String?
    )

    data class Hashtag(val title: String)

    /**
     * Any other instance of this exact class is equal, because the query has no fields that could
     * tell instances apart; hashCode agrees by hashing only the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = `GetFeatureScreenQuery_ResponseAdapter$Data`.obj()

    /**
     * Compiled selections serve only a normalized cache, which the app does not use.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.brivatec.newtruelovebyfahad.type.Query.type
    ).selections(selections = emptyList()).build()

    companion object {
        const val OPERATION_ID: String = "1712d615fe9eabf39cdbac2c861f700872912d823a642f9af49a99614cf83042"

        const val OPERATION_DOCUMENT: String =
            "query getFeatureScreen { allTags { title tags { title tags { title } frames { id title thumb thumbtype assettype rembg masks tags hashtag { title } baseUrl } } } }"

        const val OPERATION_NAME: String = "getFeatureScreen"
    }
}

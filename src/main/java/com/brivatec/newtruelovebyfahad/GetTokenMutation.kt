/*
 * Declares a GraphQL mutation with no variables for the Apollo runtime. The runtime sends
 * document() and decodes the reply through adapter() into Data. authenticateApp is nullable, but
 * when it is present, its token is required.
 */
package com.brivatec.newtruelovebyfahad

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.adapter.GetTokenMutation_ResponseAdapter

/**
 * Asks the server for the app's token; callers send it back as "JWT <token>".
 */
class GetTokenMutation : Mutation<GetTokenMutation.Data> {
    data class Data(val authenticateApp: AuthenticateApp?) : Mutation.Data

    /**
     * token is non-null in the model, so a present authenticateApp always yields a string.
     */
    data class AuthenticateApp(val token: String)

    /**
     * There is no input, so equality and the hash depend only on the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * obj() wraps the adapter so that reading enters the response object before the field loop and
     * leaves it afterwards.
     */
    override fun adapter(): Adapter<Data> = GetTokenMutation_ResponseAdapter.Data.obj()

    /**
     * Compiled selections serve only a normalized cache, which the app does not use.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.brivatec.newtruelovebyfahad.type.Mutation.type
    ).selections(selections = emptyList()).build()

    companion object {
        const val OPERATION_ID: String = "ef5fdbd75d0e0221e4de987ae1dd18d3d03df1e5af935991042e26b29d5e9f37"

        const val OPERATION_DOCUMENT: String = "mutation getToken { authenticateApp { token } }"

        const val OPERATION_NAME: String = "getToken"
    }
}

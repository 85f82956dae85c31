/*
 * Converts the GetToken mutation's JSON response to and from its generated model classes with
 * Apollo adapters. Data reads the top-level authenticateApp object and hands it to
 * AuthenticateApp, which reads the token string. Writing follows the same path in reverse. Each
 * fromJson loops over field names, stores the value for a matched name, and stops as soon as
 * selectName gives anything other than index 0.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetTokenMutation

object GetTokenMutation_ResponseAdapter {
  object AuthenticateApp : Adapter<GetTokenMutation.AuthenticateApp> {
    private val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTokenMutation.AuthenticateApp {
      var token: String? = null

      // Index 0 is the position of "token" in RESPONSE_NAMES. Any other result ends the loop,
      // which leaves token null if the field never appeared.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If token is still null, the !! throws a NullPointerException and the object is not built.
      return GetTokenMutation.AuthenticateApp(
        token = token!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTokenMutation.AuthenticateApp
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  object Data : Adapter<GetTokenMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("authenticateApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTokenMutation.Data {
      var authenticateApp: GetTokenMutation.AuthenticateApp? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null become a null authenticateApp instead of failing, and
          // obj() reads the nested object through AuthenticateApp.
          0 -> authenticateApp = AuthenticateApp.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetTokenMutation.Data(
        authenticateApp = authenticateApp
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTokenMutation.Data
    ) {
      writer.name("authenticateApp")
      AuthenticateApp.obj().nullable().toJson(writer, customScalarAdapters,
          value.authenticateApp)
    }
  }
}

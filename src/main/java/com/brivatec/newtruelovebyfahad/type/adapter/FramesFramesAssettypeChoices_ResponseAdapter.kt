/*
 * Reads and writes FramesFramesAssettypeChoices as its raw string; an unknown value reads as
 * UNKNOWN__.
 */
package com.brivatec.newtruelovebyfahad.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.brivatec.newtruelovebyfahad.type.FramesFramesAssettypeChoices

object FramesFramesAssettypeChoices_ResponseAdapter : Adapter<FramesFramesAssettypeChoices> {
    /**
     * The JSON token is read as a string. The !! throws NullPointerException on a null token, so
     * null values must be handled before this adapter is reached.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FramesFramesAssettypeChoices {
        val rawValue = reader.nextString()!!
        return FramesFramesAssettypeChoices.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FramesFramesAssettypeChoices) {
        // Writes the same raw string that fromJson reads, so any known value round-trips
        // unchanged.
        writer.value(value.rawValue)
    }
}

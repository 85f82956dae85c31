/*
 * Converts FilterPreferences protobuf messages to and from bytes for DataStore, using the empty
 * default instance when nothing is stored.
 */
package com.project.filter.datastore

import androidx.annotation.Keep
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.project.filter.datastore.FilterPreferencesOuterClass.FilterPreferences
import java.io.InputStream
import java.io.OutputStream

@Keep
object UserPreferencesSerializer : Serializer<FilterPreferences> {
    override val defaultValue: FilterPreferences = FilterPreferences.getDefaultInstance()
    override suspend fun readFrom(input: InputStream): FilterPreferences {
        // Bytes that fail to parse are replaced by the default instead of raising an error, so
        // reads see empty preferences.
        return try {
            FilterPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            defaultValue
        }
    }

    override suspend fun writeTo(t: FilterPreferences, output: OutputStream) = t.writeTo(output)
}

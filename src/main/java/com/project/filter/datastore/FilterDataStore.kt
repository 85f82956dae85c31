/*
 * Persists a list of unlocked integer ids in a proto DataStore file and exposes whether a given id
 * is in it as a Flow.
 */
package com.project.filter.datastore

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import androidx.datastore.dataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Keep
class FilterDataStore(@ApplicationContext private val context: Context) {

    private val Context.dataStore by dataStore("filters", UserPreferencesSerializer)

    fun readIsUnlock(id: Int): Flow<Boolean>? {
        return try {
            // The map reruns on every stored update, so collectors see true once the id is
            // written; an empty list gives false.
            context.applicationContext.dataStore.data.map { preferences ->
                if (preferences.unlockedList != null && preferences.unlockedList.isNotEmpty()) preferences.unlockedList.contains(id) else false
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun writeUnlockedId(id: Int) {
        try {
            // updateData applies the change atomically; addUnlocked appends without checking, so
            // writing an id twice stores it twice.
            context.applicationContext.dataStore.updateData { preferences ->
                preferences.toBuilder().addUnlocked(id).build()
            }
        }catch (e:CancellationException){
            throw e
        }catch (e:Exception){
            Log.e("error", "writeUnlockedId: ", e)
        }
    }

}

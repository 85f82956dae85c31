/*
 * Persists the ids of the frames and assets a rewarded ad unlocked, in a preferences DataStore file.
 */
package com.project.common.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FrameDataStore(@ApplicationContext private val context: Context) {

    /**
     * Opened lazily through the application context on first use, backed by the frames_unlocked
     * preferences file.
     */
    private val Context.dataStore by preferencesDataStore("frames_unlocked")

    /**
     * Ids are kept as strings in one string set, so writing the same id twice stores it once.
     */
    private val unlocked = stringSetPreferencesKey("unlocked_ids")

    /** Every unlocked id, again on each write; null when the file cannot be opened. */
    fun readAll(): Flow<List<Int>>? {
        // Entries that do not parse as Int are dropped by mapNotNull rather than failing the whole
        // list.
        return try {
            context.applicationContext.dataStore.data.map { preferences ->
                preferences[unlocked].orEmpty().mapNotNull { it.toIntOrNull() }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Emits false while the key is absent, as before any write; after writeUnlockedId(12) it emits
     * true for 12.
     */
    fun readIsUnlock(id: Int): Flow<Boolean> =
        context.applicationContext.dataStore.data.map { preferences -> preferences[unlocked]?.contains(id.toString()) ?: false }

    suspend fun writeUnlockedId(id: Int) {
        try {
            // Read and update happen in one atomic edit, so a set holding 3 becomes 3 and 5 after
            // writing 5.
            context.applicationContext.dataStore.edit { preferences ->
                preferences[unlocked] = preferences[unlocked].orEmpty() + id.toString()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other failure is only
            // logged and the id is not saved.
            throw e
        } catch (e: Exception) {
            Log.e("error", "writeUnlockedId: ", e)
        }
    }
}

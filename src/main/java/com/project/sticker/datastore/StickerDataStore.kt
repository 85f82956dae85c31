/*
 * Persists the ids of the sticker packs unlocked by a reward in a proto DataStore file
 * ("stickers", the same message as the filters' file) and tells whether an id is among them.
 */
package com.project.sticker.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.dataStore
import com.project.filter.datastore.UserPreferencesSerializer
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StickerDataStore(@ApplicationContext private val context: Context) {

    private val Context.dataStore by dataStore("stickers", UserPreferencesSerializer)

    fun readIsUnlock(id: Int): Flow<Boolean>? = try {
        context.applicationContext.dataStore.data.map { it.unlockedList.contains(id) }
    } catch (e: Exception) {
        null
    }

    suspend fun writeUnlockedId(id: Int) {
        try {
            context.applicationContext.dataStore.updateData { it.toBuilder().addUnlocked(id).build() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("error", "writeUnlockedId: ", e)
        }
    }
}

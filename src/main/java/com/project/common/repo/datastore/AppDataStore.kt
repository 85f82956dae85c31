/*
 * Persists app-wide flags in a preferences DataStore file. The library check is the remote flag
 * that MyApp waits for before installing the crash handler and ANR monitor.
 */
package com.project.common.repo.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppDataStore(@ApplicationContext private val context: Context) {

    private val Context.dataStore by preferencesDataStore("app_prefs_store")

    private val libraryCheck = booleanPreferencesKey("library_check")

    fun readLibraryCheck(): Flow<Boolean> =
        context.applicationContext.dataStore.data.map { it[libraryCheck] ?: false }

    suspend fun writeLibraryCheck(value: Boolean) {
        context.applicationContext.dataStore.edit { it[libraryCheck] = value }
    }
}

/*
 * Persists the pro flag and the save settings in a preferences DataStore file: the save quality
 * ("HIGH", "MEDIUM" or "LOW"), the time the high resolution was last unlocked, and whether the
 * blend gallery hint was shown.
 */
package com.example.inapp.repo.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class BillingDataStore(@ApplicationContext private val context: Context) {

    private val Context.dataStore by preferencesDataStore("billing_prefs_store")

    private val isPro = booleanPreferencesKey("is_pro")
    private val saveQuality = stringPreferencesKey("save_quality")
    private val resolutions = longPreferencesKey("resolutions")
    private val shownGalleryBlend = booleanPreferencesKey("shown_gallery_blend")

    private val store get() = context.applicationContext.dataStore

    fun readIsPro(): Flow<Boolean> = store.data.map { it[isPro] ?: false }

    suspend fun writeIsPro(value: Boolean) {
        store.edit { it[isPro] = value }
    }

    fun readSaveQuality(): Flow<String> = store.data.map { it[saveQuality] ?: "LOW" }

    suspend fun writeSaveQuality(value: String) {
        store.edit { it[saveQuality] = value }
    }

    suspend fun writeResolutions(time: Long) {
        store.edit { it[resolutions] = time }
    }

    /** True until the high resolution has been unlocked once (writeResolutions). */
    suspend fun readAndShowResolutions(): Boolean = store.data.first()[resolutions] == null

    /** True while the stored quality is not HIGH: saves then carry the watermark. */
    suspend fun readAndShowWaterMark(): Boolean = readSaveQuality().first() != "HIGH"

    suspend fun writeIsAlreadyShownGalleryBlend() {
        store.edit { it[shownGalleryBlend] = true }
    }
}

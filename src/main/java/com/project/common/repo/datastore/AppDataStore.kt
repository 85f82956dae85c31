/*
 * Persists app-wide flags in a preferences DataStore file. The library check is the remote flag
 * that MyApp waits for before installing the crash handler and ANR monitor.
 */
package com.project.common.repo.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Every flag has a read returning a Flow that substitutes a default while the key is unset, and a
 * suspend write through edit. Reads emit the current value first and then each later change.
 */
class AppDataStore(@ApplicationContext private val context: Context) {

    /**
     * A single file, app_prefs_store, backs every key below. Each access goes through
     * applicationContext.
     */
    private val Context.dataStore by preferencesDataStore("app_prefs_store")

    private val libraryCheck = booleanPreferencesKey("library_check")

    /**
     * Emits false until true is written.
     */
    fun readLibraryCheck(): Flow<Boolean> =
        context.applicationContext.dataStore.data.map { it[libraryCheck] ?: false }

    /**
     * edit applies the change atomically and suspends until the file is updated.
     */
    suspend fun writeLibraryCheck(value: Boolean) {
        context.applicationContext.dataStore.edit { it[libraryCheck] = value }
    }

    private val languageCode = stringPreferencesKey("language_code")
    private val introComplete = booleanPreferencesKey("intro_complete")
    private val surveyCompleted = booleanPreferencesKey("survey_completed")
    private val ratingCompleted = booleanPreferencesKey("rating_completed")
    private val currentTime = longPreferencesKey("current_time")

    /** The language the user picked; null until one was picked. */
    fun readLanguageCode(): Flow<String?> =
        context.applicationContext.dataStore.data.map { it[languageCode] }

    suspend fun writeLanguageCode(value: String) {
        context.applicationContext.dataStore.edit { it[languageCode] = value }
    }

    fun readIntroComplete(): Flow<Boolean> =
        context.applicationContext.dataStore.data.map { it[introComplete] ?: false }

    suspend fun writeIntroComplete(value: Boolean) {
        context.applicationContext.dataStore.edit { it[introComplete] = value }
    }

    fun readSurveyCompleted(): Flow<Boolean> =
        context.applicationContext.dataStore.data.map { it[surveyCompleted] ?: false }

    suspend fun writeSurveyCompleted(value: Boolean) {
        context.applicationContext.dataStore.edit { it[surveyCompleted] = value }
    }

    /**
     * Emits false until a value is written. Once true is stored it stays true, unless false is
     * written through writeRatingCompleted.
     */
    fun readRatingCompleted(): Flow<Boolean> =
        context.applicationContext.dataStore.data.map { it[ratingCompleted] ?: false }

    suspend fun writeRatingCompleted(value: Boolean) {
        context.applicationContext.dataStore.edit { it[ratingCompleted] = value }
    }

    /**
     * Overwrites any previous value with the one given.
     */
    suspend fun writeCurrentTime(value: Long) {
        context.applicationContext.dataStore.edit { it[currentTime] = value }
    }
}

package com.project.common.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.project.common.repo.datastore.AppDataStore
import com.project.common.utils.ConstantsCommon
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The app-wide settings the screens read and write through AppDataStore: the picked language,
 * the finished onboarding and survey, the rating and the time of the last onboarding.
 */
@HiltViewModel
class DataStoreViewModel @Inject constructor(private val appDataStore: AppDataStore) : ViewModel() {

    val ratingCompleted: LiveData<Boolean> = appDataStore.readRatingCompleted().asLiveData()

    /**
     * Puts the stored language, if one was picked, into ConstantsCommon.languageCode, and the stored
     * completion of the intro and of the survey into the flags the splash routes by.
     */
    fun readLanguage() {
        viewModelScope.launch {
            appDataStore.readLanguageCode().first()?.let { ConstantsCommon.languageCode = it }
            if (appDataStore.readIntroComplete().first()) ConstantsCommon.introOnBoardingCompleted = true
            if (appDataStore.readSurveyCompleted().first()) ConstantsCommon.surveyCompleted = true
        }
    }

    suspend fun updateLanguageCode(languageCode: String) = appDataStore.writeLanguageCode(languageCode)

    suspend fun updateIntroComplete() = appDataStore.writeIntroComplete(true)

    suspend fun updateSurveyCompleted() = appDataStore.writeSurveyCompleted(true)

    suspend fun updateRatingCompleted() = appDataStore.writeRatingCompleted(true)

    suspend fun writeCurrentTime() = appDataStore.writeCurrentTime(System.currentTimeMillis())
}

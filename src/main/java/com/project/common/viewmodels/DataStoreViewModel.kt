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
 * the finished onboarding, the rating and the time of the last onboarding.
 */
@HiltViewModel
class DataStoreViewModel @Inject constructor(private val appDataStore: AppDataStore) : ViewModel() {

    val ratingCompleted: LiveData<Boolean> = appDataStore.readRatingCompleted().asLiveData()

    /** Puts the stored language, if one was picked, into ConstantsCommon.languageCode. */
    fun readLanguage() {
        viewModelScope.launch {
            appDataStore.readLanguageCode().first()?.let { ConstantsCommon.languageCode = it }
        }
    }

    suspend fun updateLanguageCode(languageCode: String) = appDataStore.writeLanguageCode(languageCode)

    suspend fun updateIntroComplete() = appDataStore.writeIntroComplete(true)

    suspend fun updateRatingCompleted() = appDataStore.writeRatingCompleted(true)

    suspend fun writeCurrentTime() = appDataStore.writeCurrentTime(System.currentTimeMillis())
}

/*
 * Gives the text editor's view model the application context it reads its colour list from.
 */
package com.project.text.data.repository

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TextRepository @Inject constructor(@ApplicationContext val appContext: Context)

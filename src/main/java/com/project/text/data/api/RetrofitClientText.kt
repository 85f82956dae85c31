/*
 * Holds the context the text module's network cache rule (NetworkCacheInterceptor, id 0) reads
 * connectivity from.
 */
package com.project.text.data.api

import android.content.Context

class RetrofitClientText(val context: Context)

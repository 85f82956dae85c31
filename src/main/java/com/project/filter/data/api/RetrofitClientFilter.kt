/*
 * Holds the context the filter module's network cache rule (NetworkCacheInterceptor, id 1) reads
 * connectivity from.
 */
package com.project.filter.data.api

import android.content.Context

class RetrofitClientFilter(val context: Context)

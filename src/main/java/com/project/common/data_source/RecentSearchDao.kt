package com.project.common.data_source

/** recent_search_model; nothing queries it yet. */
interface RecentSearchDao

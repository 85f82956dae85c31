package com.project.common.data_source

import androidx.room.RoomDatabase

/** Room's implementation of [RecentSearchDao] for AppDatabase_Impl. */
class RecentSearchDao_Impl(db: RoomDatabase) : RecentSearchDao

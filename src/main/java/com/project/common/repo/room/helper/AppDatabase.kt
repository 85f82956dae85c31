package com.project.common.repo.room.helper

import androidx.room.RoomDatabase
import com.project.common.data_source.RecentSearchDao

/** Favourite frames, recently used frames and recent searches (AppDatabase_Impl is its Room implementation). */
abstract class AppDatabase : RoomDatabase() {
    abstract fun favouriteDao(): FavouriteDao
    abstract fun recentsDao(): RecentsDao
    abstract fun recentSearchDao(): RecentSearchDao
}

package com.project.common.repo.room.helper

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.project.common.data_source.RecentSearchDao

/** Favourite frames, recently used frames and recent searches (AppDatabase_Impl is its Room implementation). */
abstract class AppDatabase : RoomDatabase() {
    abstract fun favouriteDao(): FavouriteDao
    abstract fun recentsDao(): RecentsDao
    abstract fun recentSearchDao(): RecentSearchDao

    companion object {
        @Volatile
        private var instance: Pair<Context, AppDatabase>? = null

        /** The database of this application, shared by its lists; a new application (a new process) opens its own. */
        fun database(context: Context): AppDatabase = synchronized(this) {
            instance?.takeIf { it.first === context.applicationContext }?.second
                ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database")
                    .build().also { instance = context.applicationContext to it }
        }
    }
}

/*
 * Declares the Room database that holds the four draft tables, and hands out one cached instance
 * tied to an application context. getInstance builds the database on its first call. It then
 * returns that same object for as long as callers pass the same application context, and myDao
 * gives access to the queries on it.
 */
package com.project.common.data_source

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.project.common.db_table.FrameChildImageStickerModel
import com.project.common.db_table.FrameChildImagesModel
import com.project.common.db_table.FrameChildTextStickerModel
import com.project.common.db_table.FrameParentModel

/** The drafts database (DraftDatabase_Impl is its Room implementation); one per process. */
@Database(
    entities = [FrameParentModel::class, FrameChildImagesModel::class, FrameChildImageStickerModel::class, FrameChildTextStickerModel::class],
    version = 1,
    exportSchema = false
)
/**
 * Converters lets Room store FloatArray, List<Int> and Bitmap fields as TEXT and BLOB columns.
 */
@TypeConverters(Converters::class)
abstract class DraftDatabase : RoomDatabase() {
    abstract fun myDao(): MyDao

    companion object {
        @Volatile
        private var instance: Pair<Context, DraftDatabase>? = null

        /** The database of this application; a new application (a new process) opens its own. */
        fun getInstance(context: Context): DraftDatabase = synchronized(this) {
            // Contexts are compared by identity. The cached application context returns the cached
            // database. Any other context builds a new database file named draft_database and
            // replaces the cached pair. Holding the lock makes two threads on first use build only
            // one instance.
            instance?.takeIf { it.first === context.applicationContext }?.second
                ?: Room.databaseBuilder(context.applicationContext, DraftDatabase::class.java, "draft_database")
                    .build().also { instance = context.applicationContext to it }
        }
    }
}

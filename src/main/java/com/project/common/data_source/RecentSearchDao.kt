/*
 * Declares the queries Room generates for the recent_search_model table: a plain insert that
 * aborts on a key clash, deletes by exact word or of every row, and a newest-first list observed
 * as LiveData.
 */
package com.project.common.data_source

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.project.common.db_table.RecentSearchTable

/** The search screen's recent searches (RecentSearchDao_Impl is the Room implementation). */
@Dao
interface RecentSearchDao {
    @Insert
    fun insert(item: RecentSearchTable)

    @Query("DELETE FROM recent_search_model WHERE searchValue = :searchValue")
    fun delete(searchValue: String)

    @Query("SELECT * FROM recent_search_model ORDER BY timestamp DESC")
    fun getAll(): LiveData<List<RecentSearchTable>>

    @Query("DELETE FROM recent_search_model")
    fun deleteAll()
}

package com.project.common.db_table

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A word the user searched, and when (recent_search_model). */
@Entity(tableName = "recent_search_model")
data class RecentSearchTable(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var searchValue: String,
    var timestamp: Long
)

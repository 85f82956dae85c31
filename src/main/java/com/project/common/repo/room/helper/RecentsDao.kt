/*
 * Recently used frames: add one, remove one by a string key, and observe the whole list as
 * LiveData.
 */
package com.project.common.repo.room.helper

import androidx.lifecycle.LiveData
import com.project.common.repo.room.model.RecentsModel

/** recents_frames; RecentsDao_Impl holds the queries. */
interface RecentsDao {
    fun insert(item: RecentsModel)
    fun delete(item: String)
    fun getAll(): LiveData<List<RecentsModel>>
}

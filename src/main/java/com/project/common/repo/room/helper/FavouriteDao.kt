/*
 * Favourite-frame storage: add a frame, remove one by a string key, observe the whole list as
 * LiveData, and test whether a frame is saved.
 */
package com.project.common.repo.room.helper

import androidx.lifecycle.LiveData
import com.project.common.repo.room.model.FavouriteModel

/** favourite_frames; FavouriteDao_Impl holds the queries. */
interface FavouriteDao {
    fun insert(item: FavouriteModel)
    fun delete(item: String)
    fun getAll(): LiveData<List<FavouriteModel>>
    fun checkExist(frame: String): Boolean
}

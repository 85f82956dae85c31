package com.brivatec.newtruelovebyfahad.ui.fragments.favourite

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.project.common.repo.room.helper.AppDatabase
import com.project.common.repo.room.helper.FavouriteDao
import com.project.common.repo.room.helper.FavouriteTypeConverter
import com.project.common.repo.room.model.FavouriteModel
import com.project.common.utils.ConstantsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The favourite frames in Room's favourite_frames. Each read also refreshes
 * ConstantsCommon.favouriteFrames, which the frames lists use to mark their hearts.
 */
object FavouriteFrames {

    private fun dao(context: Context): FavouriteDao = AppDatabase.database(context).favouriteDao()

    /** The rows last read, so a favourite saved from another list can be removed by its own text. */
    @Volatile
    private var rows: List<FavouriteModel> = emptyList()

    fun getAll(context: Context): LiveData<List<FavouriteModel>> =
        dao(context).getAll().map { list ->
            rows = list
            ConstantsCommon.favouriteFrames = list.map { FavouriteTypeConverter.fromJson(it.frame) }
            list
        }

    /**
     * Stores the frame as a favourite (as the favourites' frame type), or removes every stored row
     * with its id.
     */
    /** A screen's heart tap: stores [frame]'s favourite state while [fragment] lives. */
    fun store(fragment: Fragment, frame: Any, favourite: Boolean) {
        val context = fragment.requireContext().applicationContext
        fragment.lifecycleScope.launch { setFavourite(context, frame, favourite) }
    }

    suspend fun setFavourite(context: Context, frame: Any, favourite: Boolean) = withContext(Dispatchers.IO) {
        val dao = dao(context)
        val stored = FavouriteTypeConverter.fromJson(FavouriteTypeConverter.toJson(frame)) ?: return@withContext
        val json = FavouriteTypeConverter.toJson(stored)
        val id = stored.id
        if (favourite) {
            if (!dao.checkExist(json)) dao.insert(FavouriteModel(0, true, json))
            ConstantsCommon.favouriteFrames = ConstantsCommon.favouriteFrames + stored
        } else {
            (rows.mapNotNull { it.frame }.filter { FavouriteTypeConverter.fromJson(it)?.id == id } + json)
                .forEach { dao.delete(it) }
            ConstantsCommon.favouriteFrames = ConstantsCommon.favouriteFrames.filter { it?.id != id }
        }
        Unit
    }
}

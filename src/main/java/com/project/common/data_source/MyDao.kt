/*
 * Declares every query and insert that the draft feature runs against its four tables. A draft is
 * one parent_frame_model row plus image, image-sticker and text-sticker rows carrying its id as
 * parentId. Callers insert the parent first to get that id, then insert the children with it.
 * Reads of children filter on parentId, so an id with no rows gives an empty list.
 */
package com.project.common.data_source

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.project.common.db_table.FrameChildImageStickerModel
import com.project.common.db_table.FrameChildImagesModel
import com.project.common.db_table.FrameChildTextStickerModel
import com.project.common.db_table.FrameParentModel
import kotlinx.coroutines.flow.Flow

/** The drafts tables (MyDao_Impl is the Room implementation). */
@Dao
interface MyDao {
    /**
     * Returns the new row id. When the entity's id is 0, SQLite assigns the next id; an id that
     * already exists aborts the insert with an exception.
     */
    @Insert
    fun addFrameParentData(frameParentModel: FrameParentModel): Long

    @Insert
    fun addFrameChildImageData(frameChildImagesModel: FrameChildImagesModel)

    @Insert
    fun addFrameChildImageStickerData(frameChildImageStickerModel: FrameChildImageStickerModel)

    @Insert
    fun addFrameChildTextStickerData(frameChildTextStickerModel: FrameChildTextStickerModel)

    /**
     * Removes the parent row with this id. An id with no row changes nothing.
     */
    @Query("DELETE FROM parent_frame_model WHERE id = :id")
    fun deleteParentFrame(id: Long)

    /**
     * Emits the full list and emits again whenever parent_frame_model changes, through Room's
     * invalidation tracking.
     */
    @Query("SELECT * FROM parent_frame_model")
    fun readAllParentFrame(): Flow<List<FrameParentModel>>

    /**
     * Returns null when no parent row has this id.
     */
    @Query("SELECT * FROM parent_frame_model WHERE id = :id")
    fun readDraftType(id: Long): FrameParentModel?

    @Query("SELECT * FROM parent_frame_model WHERE id = :id")
    fun readParentFrame(id: Long): FrameParentModel?

    @Query("SELECT * FROM frame_child_images_model WHERE parentId = :parentId")
    fun readImages(parentId: Long): List<FrameChildImagesModel>

    /**
     * Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
     */
    @Query("SELECT * FROM frame_child_image_sticker_model WHERE parentId = :parentId")
    fun readStickerImage(parentId: Long): List<FrameChildImageStickerModel>

    @Query("SELECT * FROM frame_child_text_sticker_model WHERE parentId = :parentId")
    fun readStickerText(parentId: Long): List<FrameChildTextStickerModel>
}

package com.project.common.repository

import com.project.common.data_source.MyDao
import com.project.common.db_table.FrameChildImageStickerModel
import com.project.common.db_table.FrameChildImagesModel
import com.project.common.db_table.FrameChildTextStickerModel
import com.project.common.db_table.FrameParentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow

/**
 * The drafts: a parent row and its images and stickers, written and read through MyDao. Callers run
 * it off the main thread.
 */
class DraftRepository(private val myDao: MyDao) {

    /** A whole draft as the editor hands it over; the children get the new parent's id. */
    data class DraftData(
        val parent: FrameParentModel,
        val images: List<FrameChildImagesModel> = emptyList(),
        val imageStickers: List<FrameChildImageStickerModel> = emptyList(),
        val textStickers: List<FrameChildTextStickerModel> = emptyList()
    )

    fun addFrameData(obj: DraftData): Long {
        val parentId = myDao.addFrameParentData(obj.parent)
        obj.images.forEach { it.parentId = parentId; myDao.addFrameChildImageData(it) }
        obj.imageStickers.forEach { it.parentId = parentId; myDao.addFrameChildImageStickerData(it) }
        obj.textStickers.forEach { it.parentId = parentId; myDao.addFrameChildTextStickerData(it) }
        return parentId
    }

    /** Emits the draft once if it still exists, nothing otherwise. */
    fun getFrameData(parentId: Long): Flow<FrameParentModel> = flow {
        myDao.readParentFrame(parentId)?.let { emit(it) }
    }.flowOn(Dispatchers.IO)

    fun getAllDrafts(): Flow<List<FrameParentModel>> = myDao.readAllParentFrame()

    fun getImages(parentId: Long): List<FrameChildImagesModel> = myDao.readImages(parentId)

    fun getImageStickers(parentId: Long): List<FrameChildImageStickerModel> = myDao.readStickerImage(parentId)

    fun getTextStickers(parentId: Long): List<FrameChildTextStickerModel> = myDao.readStickerText(parentId)

    fun deleteFrameData(parentId: Long) = myDao.deleteParentFrame(parentId)
}

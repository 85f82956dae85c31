/*
 * Immutable frame record; only id and masks are non-null, every other field may be null.
 */
package com.project.common.model

data class FrameModel(
    val id: Int,
    val title: String?,
    val thumb: String?,
    val thumbtype: String?,
    val assettype: String?,
    val rembg: Boolean?,
    val masks: Int,
    val tags: String?,
    val baseUrl: String?
)

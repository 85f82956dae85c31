/*
 * Zooms and turns the sticker StickerView is handling while its corner handle is dragged, then
 * reports the end of the zoom. Each move rebuilds the sticker's matrix from StickerView's
 * downMatrix, scaled by the touch's distance from midPoint over oldDistance and turned by the
 * change in angle. onActionDown does nothing, so the code relies on downMatrix, midPoint,
 * oldDistance and oldRotation already holding their touch-down values.
 */
package com.project.sticker.stickerView.com.xiaopo.flying.sticker

import android.graphics.Matrix
import android.util.Log
import android.view.MotionEvent

/** The handled sticker's corner handle: dragging it zooms and turns the sticker about its centre. */
class ZoomIconEvent : StickerIconEvent {

    override fun onActionDown(stickerView: StickerView?, event: MotionEvent?) {
    }

    override fun onActionMove(stickerView: StickerView, event: MotionEvent?) {
        val handlingSticker = stickerView.handlingSticker
        if (handlingSticker != null) {
            val newDistance =
                StickerView.calculateDistance(
                    stickerView.midPoint.x,
                    stickerView.midPoint.y,
                    event!!.x,
                    event.y
                )
            val newRotation =
                StickerView.calculateRotation(
                    stickerView.midPoint.x,
                    stickerView.midPoint.y,
                    event.x,
                    event.y
                )
            val moveMatrix: Matrix = stickerView.moveMatrix
            // Starting from downMatrix on every move makes the result depend only on the current
            // touch point, so changes never pile up across moves.
            moveMatrix.set(stickerView.downMatrix)
            // Example: a touch 100 px from midPoint at down and 150 px now gives a scale factor of
            // 1.5.
            val scaleFactor: Float =
                newDistance / stickerView.oldDistance
            // Scaling and rotation both pivot on midPoint, so the point of the sticker there stays
            // in place.
            moveMatrix.postScale(scaleFactor, scaleFactor, stickerView.midPoint.x, stickerView.midPoint.y)
            val rotationBy: Float = newRotation - stickerView.oldRotation
            moveMatrix.postRotate(rotationBy, stickerView.midPoint.x, stickerView.midPoint.y)
            Log.i(
                "StickerView",
                "zoomAndRotateCurrentSticker: " + moveMatrix
            )

            handlingSticker.setMatrix(moveMatrix)
        }
    }

    override fun onActionUp(stickerView: StickerView, event: MotionEvent?) {
        // The zoom-finished event is only sent when a listener is set.
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener()!!
                .onStickerZoomFinished(stickerView.getCurrentSticker())
        }
    }
}

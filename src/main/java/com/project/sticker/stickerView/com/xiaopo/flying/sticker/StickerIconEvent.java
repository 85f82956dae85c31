/*
 * A gesture handler of StickerView: it gets the touch that started on a sticker's corner handle
 * (down, each move, up) and changes the handled sticker.
 */
package com.project.sticker.stickerView.com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}

/*
 * Shows stickers over the photo below it. A touch on a sticker selects it (handlingSticker) and
 * drags it; a touch on the selected sticker's corner handle goes to the zoom icon event, which
 * zooms and turns it about its centre. drawStickers draws them without the selection frame, for
 * saving.
 */
package com.project.sticker.stickerView.com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stickers in one list in drawing order and drives them with a three-mode touch state:
 * NONE, DRAG for moving the selected sticker, and ICON for its corner handle. ACTION_DOWN picks
 * the mode and copies the sticker's matrix into downMatrix. ACTION_MOVE rebuilds the sticker's
 * matrix from that copy. ACTION_UP reports a click or the end of a zoom, then resets to NONE. In
 * ICON mode the work goes to ZoomIconEvent, which reads midPoint, oldDistance, oldRotation and
 * both matrices through the getters, so these are set before its onActionDown runs.
 */
public class StickerView extends FrameLayout {

    /**
     * onStickerAdded fires from addSticker. onStickerClicked fires on a short tap that began on a
     * sticker. onStickerZoomFinished fires from ZoomIconEvent when the handle is released.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerZoomFinished(@Nullable Sticker sticker);
    }

    /**
     * Set on down, read on move and up, and reset to NONE on up.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ICON = 2;

    /**
     * Later entries draw above earlier ones, and the hit test walks from the end so that the
     * topmost sticker wins.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * At density 2 the handle is drawn with a 28 px radius, reacts within 42 px and counts as a
     * tap under 14 px of movement.
     */
    private final float handleRadius;
    /**
     * Each move starts again from this copy, so offsets, scale and rotation are measured from the
     * touch-down and never build up.
     */
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    /**
     * Replaced with a new point at each handle touch, so a reference taken earlier goes stale.
     */
    private PointF midPoint = new PointF();
    private Sticker handlingSticker;
    private OnStickerOperationListener onStickerOperationListener;
    private final StickerIconEvent zoomIconEvent = new ZoomIconEvent();
    private float downX;
    private float downY;
    private float oldDistance;
    private float oldRotation;
    private int mode = NONE;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        handleRadius = 14 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
    }

    public static float calculateDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    public static float calculateRotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    /** Adds sticker centred and scaled to half the view's width at most, and selects it. */
    public StickerView addSticker(@NonNull Sticker sticker) {
        // Before layout, when the width or height is 0, a box twice the sticker's size is used. A
        // 200 by 100 sticker then gets scale 1 and an offset of (100, 50).
        int w = getWidth() > 0 ? getWidth() : sticker.getWidth() * 2;
        int h = getHeight() > 0 ? getHeight() : sticker.getHeight() * 2;
        // Never scales up. A 1600 px wide sticker in a 1080 px view gets 540 / 1600 = 0.3375.
        float scale = Math.min(1f, w / 2f / sticker.getWidth());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // The offset centres the scaled sticker in the view.
        matrix.postTranslate((w - sticker.getWidth() * scale) / 2f, (h - sticker.getHeight() * scale) / 2f);
        sticker.setMatrix(matrix);
        // Appended so that it draws on top and is hit first.
        stickers.add(sticker);
        handlingSticker = sticker;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded(sticker);
        invalidate();
        return this;
    }

    public boolean remove(@Nullable Sticker sticker) {
        // Returns false when the sticker was not in the list. The selection is cleared only if it
        // pointed at this sticker.
        boolean removed = stickers.remove(sticker);
        if (sticker == handlingSticker) handlingSticker = null;
        invalidate();
        return removed;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Sticker> getStickers() {
        return stickers;
    }

    /** The sticker carrying tag (a text sticker's tag), or null. */
    @Nullable
    public Sticker findSticker(String tag) {
        for (Sticker sticker : stickers) {
            // Returns the first match in list order, so with duplicate tags the bottom-most
            // sticker is found.
            if (sticker.getTag().equals(tag)) return sticker;
        }
        return null;
    }

    @Nullable
    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /**
     * Returns the same field as getCurrentSticker.
     */
    @Nullable
    public Sticker getHandlingSticker() {
        return handlingSticker;
    }

    /**
     * Passing null clears the selection and its frame.
     */
    public void setHandlingSticker(@Nullable Sticker sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    @Nullable
    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public StickerView setOnStickerOperationListener(@Nullable OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
        return this;
    }

    /**
     * This getter and the next three expose gesture state for ZoomIconEvent; their values belong
     * to the latest handle touch.
     */
    public PointF getMidPoint() {
        return midPoint;
    }

    public Matrix getMoveMatrix() {
        return moveMatrix;
    }

    public Matrix getDownMatrix() {
        return downMatrix;
    }

    public float getOldDistance() {
        return oldDistance;
    }

    public float getOldRotation() {
        return oldRotation;
    }

    public void drawStickers(Canvas canvas) {
        for (Sticker sticker : stickers) sticker.draw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the stickers appear over the photo.
        super.dispatchDraw(canvas);
        drawStickers(canvas);
        if (handlingSticker != null) {
            // The corners run clockwise from top-left, mapped through the matrix so that the frame
            // follows rotation and scale.
            float[] corners = {0, 0, handlingSticker.getWidth(), 0, handlingSticker.getWidth(), handlingSticker.getHeight(), 0, handlingSticker.getHeight()};
            handlingSticker.getMatrix().mapPoints(corners);
            // i takes the values 0, 2, 4 and 6; the modulo joins the last corner back to the
            // first.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(corners[i], corners[i + 1], corners[(i + 2) % 8], corners[(i + 3) % 8], borderPaint);
            }
            // Indices 4 and 5 are the bottom-right corner, the same point getMappedCorner returns
            // for the hit test.
            canvas.drawCircle(corners[4], corners[5], handleRadius, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                mode = NONE;
                // The handle is checked first and only for the selected sticker, because the
                // circle reaches past the sticker's own bounds.
                if (handlingSticker != null) {
                    PointF corner = handlingSticker.getMappedCorner();
                    if (calculateDistance(corner.x, corner.y, downX, downY) <= handleRadius * 1.5f) {
                        mode = ICON;
                        // These values are fixed at touch-down. ZoomIconEvent later divides by
                        // oldDistance and subtracts oldRotation.
                        midPoint = handlingSticker.getMappedCenterPoint();
                        oldDistance = calculateDistance(midPoint.x, midPoint.y, downX, downY);
                        oldRotation = calculateRotation(midPoint.x, midPoint.y, downX, downY);
                        downMatrix.set(handlingSticker.getMatrix());
                        zoomIconEvent.onActionDown(this, event);
                        // Returning true keeps the move and up events coming to this view.
                        return true;
                    }
                }
                // A touch that hits no sticker clears the selection.
                handlingSticker = null;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(downX, downY)) {
                        handlingSticker = stickers.get(i);
                        break;
                    }
                }
                if (handlingSticker != null) {
                    mode = DRAG;
                    downMatrix.set(handlingSticker.getMatrix());
                }
                invalidate();
                // Returns false when nothing was hit, so the rest of the gesture is not delivered
                // here.
                return handlingSticker != null;
            case MotionEvent.ACTION_MOVE:
                if (mode == ICON) {
                    zoomIconEvent.onActionMove(this, event);
                    invalidate();
                } else if (mode == DRAG && handlingSticker != null) {
                    moveMatrix.set(downMatrix);
                    // Translates by the total offset from the down point. A down at (100, 100) and
                    // a finger now at (130, 90) give (+30, -10).
                    moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    handlingSticker.setMatrix(moveMatrix);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == ICON) {
                    zoomIconEvent.onActionUp(this, event);
                } else if (mode == DRAG && handlingSticker != null && onStickerOperationListener != null
                        && calculateDistance(downX, downY, event.getX(), event.getY()) < handleRadius / 2) {
                    onStickerOperationListener.onStickerClicked(handlingSticker);
                }
                mode = NONE;
                return true;
            default:
                // Other actions, such as extra pointers or cancel, go to FrameLayout and leave
                // mode unchanged.
                return super.onTouchEvent(event);
        }
    }
}

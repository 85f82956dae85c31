/*
 * A sticker that shows one line of text in a typeface and colour, on an optional background
 * colour; its size follows the text.
 */
package com.project.sticker.stickerView.com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Works out its size from the measured text width and the font height, plus padding on each side.
 * The size is recomputed on every call, so setText or setTypeface changes it at once. drawContent
 * fills that box with the background paint and draws the text inside the padding.
 */
public class TextSticker extends Sticker {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint();
    private String text = "";
    private final int padding;

    public TextSticker(float textSize) {
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.WHITE);
        bgPaint.setColor(Color.TRANSPARENT);
        // Padding is a quarter of the text size, truncated: a size of 42 gives 10.
        padding = (int) (textSize / 4);
    }

    public String getText() {
        return text;
    }

    public TextSticker setText(String text) {
        // Null is stored as an empty string, so measuring and drawing never see null.
        this.text = text == null ? "" : text;
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    /** color carries its alpha (the text opacity). */
    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    public TextSticker setBackgroundColor(int color) {
        bgPaint.setColor(color);
        return this;
    }

    public int getBackgroundColor() {
        return bgPaint.getColor();
    }

    @Override
    public int getWidth() {
        // Empty text is measured as a single space, so the box keeps a visible width. Width is the
        // rounded-up text width plus twice the padding.
        return (int) Math.ceil(textPaint.measureText(text.isEmpty() ? " " : text)) + 2 * padding;
    }

    @Override
    public int getHeight() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative, so descent minus ascent is the full line height.
        return (int) Math.ceil(metrics.descent - metrics.ascent) + 2 * padding;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // The background covers the whole box, padding included.
        canvas.drawRect(0, 0, getWidth(), getHeight(), bgPaint);
        // The baseline sits at padding minus ascent, so the top of the ascent lines up with the
        // top padding.
        canvas.drawText(text, padding, padding - textPaint.getFontMetrics().ascent, textPaint);
    }
}

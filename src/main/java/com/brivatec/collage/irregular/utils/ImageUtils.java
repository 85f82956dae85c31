/*
 * Builds a Matrix that draws an image centered in a view and scaled to cover it.
 */
package com.brivatec.collage.irregular.utils;

import android.graphics.Matrix;
import android.os.Environment;

import java.util.Objects;

import kotlin.ranges.RangesKt;

public abstract class ImageUtils {
    static {
        // The string is discarded, so the only effect is calling getExternalStorageDirectory once
        // when the class loads.
        Objects.toString(Environment.getExternalStorageDirectory());
    }

    // Centers the image in the view and scales it so that it fully covers the view.
    public static Matrix createMatrixToDrawImageInCenterView(float viewWidth, float viewHeight, float imageWidth, float imageHeight) {
        // Takes the larger ratio so that both sides cover the view. For a 100x200 view and a 50x50
        // image, the ratios are 2 and 4, so the scale is 4.
        float scale = RangesKt.coerceAtLeast(viewWidth / imageWidth, viewHeight / imageHeight);
        Matrix matrix = new Matrix();
        // The translate must come first: it puts the image center on the view center, and scaling
        // about that point keeps it there. In the example, the shift is (25,75) and the image
        // spans 200x200.
        matrix.postTranslate((viewWidth - imageWidth) / 2.0f, (viewHeight - imageHeight) / 2.0f);
        matrix.postScale(scale, scale, viewWidth / 2.0f, viewHeight / 2.0f);
        return matrix;
    }
}

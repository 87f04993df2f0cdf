/*
 * Clamps the stored edges against the image bounds divided by per-axis scale factors. It also
 * classifies a touch point into one of nine zones of cropRect by the rectangle's outer sixths.
 * Both RectF fields are allocated once and mutated in place.
 */
package cropper;

import android.graphics.RectF;

/**
 * Holds the crop rectangle and the image bounds it is clamped to.
 */
public final class CropWindow {

    public final RectF cropRect = new RectF();
    public final RectF _tempRect = new RectF();

    public float left;
    public float top;
    public float right;
    public float bottom;

    public float imageLeft;
    public float imageTop;
    public float imageRight;
    public float imageBottom;

    /**
     * Image bounds are divided by these before clamping, so at the default 1 the bounds are used
     * as they are, and 0 would give an infinite or NaN bound.
     */
    public float scaleX = 1f;
    public float scaleY = 1f;

    /**
     * Returns the larger of the two axis gaps; for example, (0, 0) to (3, 5) gives 5.
     */
    public static float chebyshevDistance(float x1, float y1, float x2, float y2) {
        return Math.max(Math.abs(x1 - x2), Math.abs(y1 - y2));
    }

    /**
     * The comparisons are strict, so a point lying exactly on an edge counts as outside.
     */
    public static boolean isPointInside(float x, float y, float l, float t, float r, float b) {
        return x > l && x < r && y > t && y < b;
    }

    /**
     * Example: imageTop 100 with scaleY 2 gives a floor of 50, so top 30 returns 50 while top 70
     * is returned unchanged.
     */
    public final float getClampedTop() {
        float minTop = imageTop / scaleY;
        return top < minTop ? minTop : top;
    }

    public final float getClampedBottom() {
        float maxBottom = imageBottom / scaleY;
        return bottom > maxBottom ? maxBottom : bottom;
    }

    public final float getClampedLeft() {
        float minLeft = imageLeft / scaleX;
        return left < minLeft ? minLeft : left;
    }

    public final float getClampedRight() {
        float maxRight = imageRight / scaleX;
        return right > maxRight ? maxRight : right;
    }

    /**
     * On a 600 by 600 rect at the origin each sixth is 100, so (50, 300) is the left handle 5 and
     * (300, 300) is the center. Points outside cropRect still get the code of the nearest column
     * and row.
     */
    public final int getHandleAt(float xPosition, float yPosition, boolean isRectFixed) {
        // split the rect into sixths: the outer sixths are corners and edges, the rest is the center
        float handleWidth = cropRect.width() / 6;
        // Despite its name, this local marks where the right column starts, five sixths across,
        // and it hides the left field.
        float left = cropRect.left + handleWidth * 5;
        float handleHeight = cropRect.height() / 6;
        float top = cropRect.top + handleHeight;
        float bottom = cropRect.top + handleHeight * 5;
        if (xPosition < cropRect.left + handleWidth) {
            if (yPosition < top) {
                return 1; // top-left handle
            } else if (yPosition < bottom) {
                return 5; // left handle
            } else {
                return 3; // bottom-left handle
            }
        } else if (xPosition < left) {
            if (yPosition < top) {
                return 6; // top handle
            } else if (yPosition < bottom) {
                return isRectFixed ? 9 : 0; // center area
            } else {
                return 8; // bottom handle
            }
        } else {
            if (yPosition < top) {
                return 2; // top-right handle
            } else if (yPosition < bottom) {
                return 7; // right handle
            } else {
                return 4; // bottom-right handle
            }
        }
    }

    /**
     * Returns the shared scratch rectangle, so a later call overwrites what an earlier caller
     * holds; copy it to keep it.
     */
    public final RectF getCropRectCopy() {
        _tempRect.set(cropRect);
        return _tempRect;
    }
}

/*
 * Text view that measures itself as a square on its larger side and, when drawing, shifts its
 * content by half the added space so the text sits in the center.
 */
package app.ui.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

public final class BubbleTextView extends TextView {
    /**
     * Extra width and height added by squaring; onMeasure sets them and draw uses half of each.
     */
    public int horizontalOffset;
    public int verticalOffset;

    @Override
    public final void draw(Canvas canvas) {
        // For a natural size of 80 by 40, verticalOffset is 40, so the content moves down by 20;
        // the integer division drops half a pixel when the difference is odd.
        canvas.translate(horizontalOffset / 2, verticalOffset / 2);
        super.draw(canvas);
    }

    // Measures as a square and keeps the difference to center the content.
    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int max = Math.max(measuredWidth, measuredHeight);
        // When width and height are equal, the else branch sets both offsets to 0.
        if (measuredWidth > measuredHeight) {
            horizontalOffset = 0;
            verticalOffset = measuredWidth - measuredHeight;
        } else {
            horizontalOffset = measuredHeight - measuredWidth;
            verticalOffset = 0;
        }
        setMeasuredDimension(max, max);
    }

    public BubbleTextView(Context context) {
        super(context);
    }
}

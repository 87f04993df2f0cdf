/*
 * One static Paint shared by all users; changing it affects every caller.
 */
package app.render;

import android.graphics.Paint;

public abstract class PaintHolder {
    // 3 = ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG
    public static final Paint paint = new Paint(3);
}

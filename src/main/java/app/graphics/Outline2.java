/*
 * Base for outlines that report their extent as an Android RectF through toPath.
 */
package app.graphics;

import android.graphics.RectF;

public abstract class Outline2 {
    public abstract RectF toPath();
}

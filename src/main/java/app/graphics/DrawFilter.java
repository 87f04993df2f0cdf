/*
 * Adapts an Android PathEffect to the Compose PathEffect interface, so PaintWrapper.setPathEffect
 * can unwrap it back to the platform object.
 */
package app.graphics;

import android.graphics.PathEffect;

public final class DrawFilter implements androidx.compose.ui.graphics.PathEffect {
    public final PathEffect pathEffect;

    public DrawFilter(PathEffect pathEffect) {
        this.pathEffect = pathEffect;
    }

    public final PathEffect getPathEffect() {
        return this.pathEffect;
    }
}

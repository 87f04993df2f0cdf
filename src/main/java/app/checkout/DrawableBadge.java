package app.checkout;

import android.graphics.drawable.Drawable;
import app.render.IconSpec;

/**
 * Immutable holder; the constructor checks nothing, so icon, spec and caption may be null.
 */
public final class DrawableBadge {
    public final Drawable icon;
    public final boolean visible;
    public final IconSpec spec;
    public final String caption;

    public DrawableBadge(Drawable icon, boolean visible, IconSpec spec, String caption) {
        this.icon = icon;
        this.visible = visible;
        this.spec = spec;
        this.caption = caption;
    }
}

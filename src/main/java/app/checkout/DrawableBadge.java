/*
 * Bundles a drawable, a visibility flag, a coil DataSource and a caption into one immutable value;
 * the constructor stores each argument as given.
 */
package app.checkout;

import android.graphics.drawable.Drawable;
import coil.decode.DataSource;

public final class DrawableBadge {
    public final Drawable icon;
    public final boolean visible;
    public final DataSource spec;
    public final String caption;

    public DrawableBadge(Drawable icon, boolean visible, DataSource spec, String caption) {
        this.icon = icon;
        this.visible = visible;
        this.spec = spec;
        this.caption = caption;
    }
}

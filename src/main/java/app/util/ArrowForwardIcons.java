package app.util;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ArrowForwardIosKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ArrowForwardIcons {

    /**
     * Lazily filled cache; unsynchronized, so concurrent first calls may each build an icon, and
     * the last write wins.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getArrowForwardIcon() {
        ImageVector icon = cachedIcon;
        if (icon != null) {
            return icon;
        }
        // The library's Rounded.ArrowForwardIos: the rounded forward chevron on a 24 by 24
        // viewport, whose tip sits at 14.62, 12.0, the vertical middle of the viewport.
        return cachedIcon = ArrowForwardIosKt.getArrowForwardIos(Icons.Rounded.INSTANCE);
    }
}

/*
 * Holds a single mutable static ImageVector field that starts out null.
 */
package app.util;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class GenericIconCache {
    public static ImageVector cachedIcon;
}

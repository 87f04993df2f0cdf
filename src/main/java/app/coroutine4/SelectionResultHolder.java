package app.coroutine4;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Supplies a layout and a measured size for the same w_2 argument, plus a measurer.
 */
public interface SelectionResultHolder {
    androidx.compose.ui.geometry.Rect createLayout(LayoutCoordinates scrollPosition);

    androidx.compose.foundation.text.contextmenu.data.TextContextMenuData getMeasurer();

    long getMeasuredSize(LayoutCoordinates scrollPosition);
}

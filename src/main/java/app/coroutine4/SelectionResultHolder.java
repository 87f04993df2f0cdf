package app.coroutine4;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Supplies a layout and a measured size for the same w_2 argument, plus a measurer.
 */
public interface SelectionResultHolder {
    androidx.compose.ui.geometry.Rect createLayout(LayoutCoordinates scrollPosition);

    d2.c_2 getMeasurer();

    long getMeasuredSize(LayoutCoordinates scrollPosition);
}

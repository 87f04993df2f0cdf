package app.coroutine4;

import l4.w_2;

/**
 * Supplies a layout and a measured size for the same w_2 argument, plus a measurer.
 */
public interface SelectionResultHolder {
    t3.c_2 createLayout(w_2 scrollPosition);

    d2.c_2 getMeasurer();

    long getMeasuredSize(w_2 scrollPosition);
}

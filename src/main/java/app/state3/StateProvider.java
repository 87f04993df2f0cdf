/*
 * Extends LayoutElement with a getState accessor that yields a NullState.
 */
package app.state3;

import layout.measure.LayoutElement;

public interface StateProvider extends LayoutElement {
    NullState getState();
}

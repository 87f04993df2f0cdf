package app.ui.components;

/**
 * Where ArrowOutlineShape puts its arrow along the carrying edge: either a {@link RelativePosition}
 * (the width divided by the position) or an {@link OffsetFromStart} (a fixed offset).
 */
public abstract class ArrowAxisPosition {
}

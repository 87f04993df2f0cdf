package app.ui.components;

/**
 * Base of the arrow axis positions: {@link RelativePosition} (a fraction of the width) and
 * {@link OffsetFromStart} (a fixed offset from the start edge).
 */
public abstract class ComposeWidgets {
}

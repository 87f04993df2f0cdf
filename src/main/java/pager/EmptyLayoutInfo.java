/*
 * MeasureResult whose answers are all fixed; PagerStateFactory passes one into its DEFAULT_STATE.
 */
package pager;

import java.util.Map;

import androidx.compose.ui.layout.MeasureResult;

/**
 * Fixed placeholder: zero sizes, null from getRulers(), and placeChildren() does nothing.
 */
public final class EmptyLayoutInfo implements MeasureResult {
    @Override
    public final Map getAlignmentLines() {
        // An empty map rather than null, so lookups and iteration over alignment lines work
        // directly and find nothing.
        return kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public final void placeChildren() {
    }

    @Override
    public final kotlin.jvm.functions.Function1 getRulers() {
        return null;
    }

    @Override
    public final int getWidth() {
        return 0;
    }

    @Override
    public final int getHeight() {
        return 0;
    }
}

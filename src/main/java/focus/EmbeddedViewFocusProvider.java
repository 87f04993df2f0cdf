package focus;

import geometry.RectValues;

public interface EmbeddedViewFocusProvider {
    /**
     * The rect is given as RectValues, the same type computeFocusRect returns.
     */
    RectValues getEmbeddedViewFocusRect();
}

package focus;

import androidx.compose.ui.geometry.Rect;

public interface EmbeddedViewFocusProvider {
    /**
     * The rect is given as Rect, the same type computeFocusRect returns.
     */
    Rect getEmbeddedViewFocusRect();
}

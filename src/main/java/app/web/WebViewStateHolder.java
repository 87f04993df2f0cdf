package app.web;

import app.order.webview.ScrollListener;
import androidx.compose.runtime.MutableFloatState;

/**
 * Holds the MutableFloatState passed at construction as its state; it adds no scroll handling of its own here.
 */
public final class WebViewStateHolder implements ScrollListener {
    public final MutableFloatState state;

    public WebViewStateHolder(MutableFloatState container) {
        this.state = container;
    }
}

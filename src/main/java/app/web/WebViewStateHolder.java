package app.web;

import app.order.webview.ScrollListener;
import app.common4.d1_2;

/**
 * Holds the d1_2 passed at construction as its state; it adds no scroll handling of its own here.
 */
public final class WebViewStateHolder implements ScrollListener {
    public final d1_2 state;

    public WebViewStateHolder(d1_2 container) {
        this.state = container;
    }
}

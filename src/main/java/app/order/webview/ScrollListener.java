/*
 * Marker interface with no methods, used for the listener held by ScrollAwareWebView.
 */
package app.order.webview;

public interface ScrollListener {}

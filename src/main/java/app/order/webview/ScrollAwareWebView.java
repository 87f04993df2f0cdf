/*
 * WebView that forwards vertical scroll changes to an optional listener: after the normal scroll
 * handling, it writes the negated new vertical offset into the listener's state, so scrolling down
 * to 120 px stores -120.
 */
package app.order.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import app.web.WebViewStateHolder;

public final class ScrollAwareWebView extends WebView {
    public ScrollListener scrollListener;

    @Override
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);
        ScrollListener scrollListener = this.scrollListener;
        // With no listener set nothing is written; a listener that is not a WebViewStateHolder
        // throws ClassCastException at the cast.
        if (scrollListener != null) {
            ((WebViewStateHolder) scrollListener).state.setFloatValue(-i2);
        }
    }

    public final void setOnScrollChangedCallback(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public ScrollAwareWebView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }
}

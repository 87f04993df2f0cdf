/*
 * Copies session, retry count and options out of a ToolbarArrowEmitCont, casting each to its
 * declared type. A mismatched type fails in the constructor with ClassCastException.
 */
package app.ui2;

public final class SessionState {
    public final ActionClickedEmitCont session;
    public final Integer retryCount;
    public final SessionOptions options;

    public SessionState(final ToolbarArrowEmitCont toolbarArrowEmitCont) {
        this.session = (ActionClickedEmitCont) toolbarArrowEmitCont.session;
        this.retryCount = (Integer) toolbarArrowEmitCont.retryCount;
        this.options = (SessionOptions) toolbarArrowEmitCont.options;
    }
}

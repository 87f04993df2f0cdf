/*
 * Subclass of v_2 that only forwards its two constructor arguments to it.
 */
package app.inappmessaging;

import app.dispatch.v_2;

public final class ScopedRequestHandler extends v_2 {
    public ScopedRequestHandler(za1.d_2 context, za1.c_2 continuation) {
        super(context, continuation);
    }
}

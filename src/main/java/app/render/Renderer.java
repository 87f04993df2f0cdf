/*
 * A suspending render operation, called with the caller's continuation.
 */
package app.render;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Renderer {
    Object render(Continuation<? super Unit> continuation);
}

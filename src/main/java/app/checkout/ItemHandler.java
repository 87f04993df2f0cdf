/*
 * Declares one callback that takes a coil interceptor chain and a continuation.
 */
package app.checkout;

import kotlin.coroutines.Continuation;

public interface ItemHandler {
    Object process(coil.intercept.Interceptor.Chain item, Continuation continuation);
}

/*
 * Discards every emitted value and completes at once with Unit, without suspending.
 */
package app.cache;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NoopCollector implements FlowCollector {

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

package app.cache;

import app.flow3.FlowCollector;
import continuations.Continuation;
import stdlib.Unit;

/**
 * Collector that drops every value and returns immediately without suspending.
 */
public final class NoopCollector implements FlowCollector {

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

package app.flow3;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The library's collector check (FlowKt.ensureActive), which Kotlin code cannot name because it
 * is internal there.
 */
public final class CollectorChecks {

    private CollectorChecks() {
    }

    /** A collector that the library has already closed with an exception throws it again. */
    public static void ensureActive(FlowCollector<?> collector) {
        kotlinx.coroutines.flow.FlowKt.ensureActive(collector);
    }
}

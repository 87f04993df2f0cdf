/*
 * Keeps the progress of a second CatalogIntentCollector.emit call across a suspension and, when
 * resumed, re-enters emit with itself.
 */
package app.catalog.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitterContinuationTwo extends ContinuationImpl {
    public final CatalogIntentCollector emitter;
    public Object result;
    public int state;


    public EmitterContinuationTwo(CatalogIntentCollector catalogIntentCollector, Continuation continuation) {
        super(continuation);
        this.emitter = catalogIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved for emit to read after it is re-entered, because the value passed to emit on
        // resumption is null.
        this.result = obj;
        // sign bit marks a resumed call for emit's state machine
        this.state |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}

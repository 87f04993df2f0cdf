/*
 * Holds the state of a suspended ErrorHandler.process call, keeping an Iterator and a Serializable
 * source across suspension. Here the field resultState acts as the label.
 */
package app.flow4;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.common.util.ErrorHandler;

public final class IteratorState extends ContinuationImpl {
    public Iterator<?> iterator;
    public Serializable source;
    public int resultState;
    public Object result;

    public IteratorState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on resultState marks the call to process as a resumption.
        this.resultState |= Integer.MIN_VALUE;
        return ErrorHandler.process(null, null, this);
    }
}

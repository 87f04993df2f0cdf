/*
 * Holds the suspended state of a MappingCollector.emit call, so that on resume emit is entered
 * again with this object as its continuation.
 */
package app.quickorder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.support.MappingCollector;

public final class EmitContinuationD extends ContinuationImpl {
    public Object result;
    /**
     * State number of the suspended emit call; the top bit is set on resume.
     */
    public int label;
    public final MappingCollector collector;

    public EmitContinuationD(final MappingCollector collector, final Continuation cont) {
        super(cont);
        this.collector = collector;
    }

    /**
     * Stores the value delivered on resume in result, then re-enters emit with a null value and
     * this object, so emit can read its saved progress from here.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the resume flag so emit continues from the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

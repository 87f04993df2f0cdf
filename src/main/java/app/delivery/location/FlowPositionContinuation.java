/*
 * Keeps the suspended state of fillFormWithGps: on resume it stores the result, sets the sign bit
 * of label and calls the filler again with null and itself so the fill continues from the saved
 * label.
 */
package app.delivery.location;

import kotlin.coroutines.Continuation;

public final class FlowPositionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GpsFormFiller filler;
    public Object result;
    public int label;

    public FlowPositionContinuation(GpsFormFiller gpsFormFiller, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.filler = gpsFormFiller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the filler.
        this.label |= Integer.MIN_VALUE;
        return this.filler.fillFormWithGps(null, this);
    }
}

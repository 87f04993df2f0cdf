/*
 * Continuation for AvailabilityChecker.isAvailable that keeps a LinkedHashMap and a String key
 * across a suspension; invokeSuspend stores the resumed value in result and calls isAvailable
 * again with itself.
 */
package app.availability;

import java.util.LinkedHashMap;

public final class SyncMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LinkedHashMap map;
    public String key;
    public Object result;
    public int label;
    public final AvailabilityChecker owner;

    public SyncMapContinuation(AvailabilityChecker availabilityChecker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = availabilityChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resumption for isAvailable.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isAvailable(null, this);
    }
}

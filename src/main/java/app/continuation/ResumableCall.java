/*
 * Continuation for a suspended DeviceInfoProvider.provide call. It keeps the resume value, sets
 * bit 31 of label and re-enters provide with a null first argument and itself.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {

    public Object result;
    public int label;
    public final DeviceInfoProvider provider;
    public ResumableCall(DeviceInfoProvider deviceInfoProvider, Continuation continuation) {
        super(continuation);
        this.provider = deviceInfoProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.provider.provide(null, this);
    }
}

/*
 * Continuation for a suspended MultiActionFunction.performAddressAdd call. It stores the resumed
 * value, flags label and re-enters performAddressAdd with a null argument and itself.
 */
package delivery.address;

import actionresolving.ActionResolvingProvider;

import io.MultiActionFunction;

public final class DeliveryStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MultiActionFunction function;

    public int label;

    public Object result;

    /**
     * This field and the ones below are not assigned in this class; they stay on this object
     * between suspension and resumption, where the re-entered call can reach them.
     */
    public DeliveryStep step;

    public ActionResolvingProvider provider;

    public int firstSaved;

    public int secondSaved;

    public int thirdSaved;

    public DeliveryStateContinuation(MultiActionFunction multiActionFunction, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.function = multiActionFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumption before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.function.performAddressAdd(null, this);
    }
}

/*
 * Holds the suspended state of GeocodeAddressUseCase.invoke. invokeSuspend keeps the resumed value
 * in result and sets the sign bit of label to mark resumption. It then calls invoke again with
 * null and this continuation.
 */
package app.location.dialog;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
                public Object result;
                public int label;

                public LoadContinuation(GeocodeAddressUseCase geocodeAddressUseCase, kotlin.coroutines.Continuation continuation) {
                    super(continuation);
                    this.owner = geocodeAddressUseCase;
                }

    @Override
    public final Object invokeSuspend(Object obj) {
                    this.result = obj;
                    this.label |= Integer.MIN_VALUE;
                    return this.owner.invoke(null, this);
    }

    public final GeocodeAddressUseCase owner;
}

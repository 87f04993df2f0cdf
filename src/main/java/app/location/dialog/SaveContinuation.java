/*
 * Holds the suspended state of GpsPositionUseCase.invoke. invokeSuspend saves the resumed value in
 * result and sets the sign bit of label to mark resumption. It then calls invoke again with null
 * and this continuation.
 */
package app.location.dialog;

public final class SaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
                public Object result;
                public int label;

                public SaveContinuation(GpsPositionUseCase gpsPositionUseCase, kotlin.coroutines.Continuation continuation) {
                    super(continuation);
                    this.owner = gpsPositionUseCase;
                }

    @Override
    public final Object invokeSuspend(Object obj) {
                    this.result = obj;
                    this.label |= Integer.MIN_VALUE;
                    return this.owner.invoke(null, this);
    }

    public final GpsPositionUseCase owner;
}

/*
 * Continuation that AuthServiceClient.requestToken uses to suspend and resume. invokeSuspend
 * stores the value it is resumed with, sets the label's sign bit to mark a resumption and
 * re-enters requestToken with itself.
 */
package app.fetch2;

import kotlin.coroutines.Continuation;

import io.ktor.client.plugins.ClientRequestException;

public final class SaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ClientRequestException savedException;
    public Object result;
    public int label;
    public final AuthServiceClient lifecycleOwner;

    public SaveContinuation(AuthServiceClient MapperFormScreenKt, Continuation completion) {
        super(completion);
        lifecycleOwner = MapperFormScreenKt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return lifecycleOwner.requestToken(null, null, this);
    }
}

/*
 * Holds the suspended state of SavedCallKt.save. Resuming stores the outcome in value, flags label
 * and calls save again with this continuation.
 */
package app.http4;

import kotlin.coroutines.Continuation;
import io.ktor.client.call.HttpClientCall;
import io.ktor.client.call.SavedCallKt;

public final class ResponseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HttpClientCall owner;
    public Object value;
    public int label;

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The top bit of label marks this as a resumption for the Kotlin suspend function.
        this.label |= Integer.MIN_VALUE;
        return SavedCallKt.save(null, this);
    }

    public ResponseContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}

/*
 * Keeps the suspended state of a bodyNullable call on owner. Resuming stores the outcome in value
 * and calls owner.bodyNullable again with this object.
 */
package app.http4;

import kotlin.coroutines.Continuation;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.client.call.HttpClientCall;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TypeInfo pipeline;
    public Object value;
    public int label;
    public final HttpClientCall owner;

    public ProcessContinuation(HttpClientCall responseConverter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = responseConverter;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit flags label as a resumption for the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.bodyNullable(null, this);
    }
}

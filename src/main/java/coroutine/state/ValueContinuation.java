/*
 * Carries the suspended state of CartLockInterceptor.invoke, with slots for a Sender,
 * RequestBuilder, ResponseConverter and Mutex plus two extra labels and a finished flag. On
 * resumption, invokeSuspend saves the value in result, sets label's sign bit without clearing its
 * other bits, and re-enters invoke with null for both leading arguments.
 */
package coroutine.state;

import kotlinx.coroutines.sync.Mutex;
import io.ktor.client.plugins.Sender;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import request.RequestBuilder;
import response.ResponseConverter;

public final class ValueContinuation extends ContinuationImpl {
    public Sender firstValue;
    public RequestBuilder secondValue;
    public ResponseConverter thirdValue;
    public Mutex fourthValue;
    public int firstLabel;
    public int secondLabel;
    public boolean finished;
    public Object result;
    public int label;

    public final CartLockInterceptor owner;

    public ValueContinuation(CartLockInterceptor owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, null, this);
    }
}

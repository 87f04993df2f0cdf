/*
 * Continuation for NavigationEmitCont.update. When resumed, it saves the result, marks label and
 * calls update again with null and zero arguments; source and state keep values across suspension.
 */
package app.coroutines2;

public final class ScrollUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public h4.p0_2 source;
    public kotlin.jvm.functions.Function1 state;
    public Object result;
    public int label;

    public ScrollUpdateContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit signals a resumption to update.
        this.label |= Integer.MIN_VALUE;
        return NavigationEmitCont.update(
                null, 0L, null, this);
    }
}

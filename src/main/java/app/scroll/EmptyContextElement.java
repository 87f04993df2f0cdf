package app.scroll;

import n3.s_2;

/**
 * Stateless singleton context element; use instance rather than creating new copies.
 */
public final class EmptyContextElement implements s_2 {
    public static final EmptyContextElement instance = new EmptyContextElement();

    @Override
    public final Object K(Object initial, kotlin.jvm.functions.Function2 operation) {
        // A fold over a single element applies the operation once, to this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final float L() {
        // Always reports 0.
        return 0.0f;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element O(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        return n3.c_2.p;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext o0(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext z(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }
}

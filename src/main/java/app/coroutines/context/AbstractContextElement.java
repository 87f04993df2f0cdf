/*
 * Base for a coroutine context element that is a single keyed entry: it stores its key, applies
 * fold to itself, and hands lookup, removal and combination to static helpers in BundleDecoder,
 * passing this element along with the key or context.
 */
package app.coroutines.context;

import decoding.BundleDecoder;

public abstract class AbstractContextElement implements Event {
    public final ContextKey key;

    public AbstractContextElement(ContextKey contextKey) {
        this.key = contextKey;
    }

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public Event minusKey(ContextKey contextKey) {
        return BundleDecoder.elementMinusKey(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContextBase get(ContextKey contextKey) {
        return BundleDecoder.elementGet(this, contextKey);
    }

    @Override
    public final CoroutineContextBase plus(CoroutineContextBase coroutineContext) {
        return BundleDecoder.elementPlus(this, coroutineContext);
    }
}

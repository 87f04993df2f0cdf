/*
 * Context operations: fold over the elements, look up or remove one by key, and combine with
 * another context.
 */
package app.coroutines.context;

public interface CoroutineContextBase {
    Object fold(Object initial, kotlin.jvm.functions.Function2 operation);

    Event minusKey(ContextKey key);

    CoroutineContextBase get(ContextKey key);

    CoroutineContextBase plus(CoroutineContextBase context);
}

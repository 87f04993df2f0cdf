/*
 * Pairs a base key with a resolver and flattens nesting, so ContextKey(ContextKey(A, r1),
 * r2).baseKey is A.
 */
package app.di16

class ContextKey(
    baseKey: app.coroutines.context.ContextKey,
    val resolver: Function1<Any, Any?>
) : app.coroutines.context.ContextKey {
    val baseKey: app.coroutines.context.ContextKey =
        if (baseKey is ContextKey) baseKey.baseKey else baseKey
}

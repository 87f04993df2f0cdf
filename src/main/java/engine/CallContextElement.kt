/*
 * Coroutine context element that carries another CoroutineContext and is looked up in a context by
 * its companion Key.
 */
package engine

import kotlin.coroutines.CoroutineContext

internal class CallContextElement(
    val callContext: CoroutineContext,
) : CoroutineContext.Element
{
    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<CallContextElement>
}

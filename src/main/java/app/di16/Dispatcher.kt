/*
 * A base coroutine dispatcher that is also a context element and a continuation interceptor.
 * Lookup and removal accept a plain key or a derived ContextKey, and the derived key's resolver
 * decides whether this dispatcher answers. Subclasses supply dispatch. dispatchYield forwards to
 * DispatchUtils.dispatch, and limitedParallelism wraps the dispatcher in a LimitedDispatcher.
 */
package app.di16

import app.coroutines.context.AbstractContextElement
import app.coroutines.context.ContinuationInterceptor
import app.coroutines.context.CoroutineContextBase
import app.coroutines.context.EmptyContext
import app.coroutines.context.EmptyElementContext
import app.coroutines.context.Event
import app.module.DispatchUtils
import app.module.LimitedDispatcher
import app.serialization.factory.ComponentFactory
import java.lang.Runnable

abstract class Dispatcher :
    AbstractContextElement(EmptyContext),
    ContinuationInterceptor {

    // A derived key matches when it is this element's key or was built on top of it
    final override fun get(key: app.coroutines.context.ContextKey): Event? {
        if (key is ContextKey) {
            val ownKey = this.key
            if (ownKey !== key && key.baseKey !== ownKey) {
                return null
            }
            // The resolver receives this dispatcher and may return null, so a key that matches can
            // still find nothing.
            return key.resolver.invoke(this) as Event?
        }

        return if (EmptyContext === key) {
            this
        } else {
            null
        }
    }

    final override fun minusKey(key: app.coroutines.context.ContextKey): CoroutineContextBase {
        if (key is ContextKey) {
            val ownKey = this.key
            if (ownKey !== key && key.baseKey !== ownKey) {
                return this
            }
            // A matched key whose resolver yields null leaves this dispatcher in place instead of
            // removing it.
            if (key.resolver.invoke(this) as Event? == null) {
                return this
            }
        } else if (EmptyContext !== key) {
            return this
        }
        return EmptyElementContext
    }

    open fun dispatchYield(context: CoroutineContextBase, block: Runnable) {
        DispatchUtils.dispatch(this, context, block)
    }

    /**
     * Only StateHolder subclasses skip dispatching. Every other subclass dispatches by default.
     */
    open fun isDispatchNeeded(context: CoroutineContextBase): Boolean = this !is StateHolder

    open fun limitedParallelism(parallelism: Int): Dispatcher {
        DispatchUtils.checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    abstract fun dispatch(context: CoroutineContextBase, block: Runnable)

    override fun toString() = "${javaClass.simpleName}@${this.hexId()}"

    companion object {
        /**
         * This is exposed as a static field for Java callers.
         */
        @JvmField
        val DispatcherKey = ContextKey(EmptyContext, ComponentFactory(20))
    }
}

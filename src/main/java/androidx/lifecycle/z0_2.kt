/*
 * Method b marks the observer attached through c, passes it to lifecycle.a and registers b.b.e in
 * the registry under key a; ON_DESTROY clears c and passes the observer to the source lifecycle's
 * c.
 */
package androidx.lifecycle

import androidx.compose.ui.platform.e2_2
import stateregistry.StateRegistry

public class z0_2(@JvmField public val a: String, @JvmField public val b: x0_2) : LifecycleEventObserver, AutoCloseable {

    @JvmField
    public var c: Boolean = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return
        }

        c = false
        source.lifecycle.c(this)
    }

    public fun b(lifecycle: Lifecycle, registry: StateRegistry) {
        // Until an ON_DESTROY event clears c, a second b call throws here.
        if (c) {
            throw IllegalStateException("Already attached to lifecycleOwner")
        }

        c = true
        lifecycle.a(this)

        val provider = (b.b.e as e2_2)
        registry.registerProvider(a, provider)
    }

    override fun close() = Unit
}

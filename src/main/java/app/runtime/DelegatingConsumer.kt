/*
 * Forwards each accepted result to a listener assigned after construction, and throws
 * NullPointerException while none is set.
 */
package app.runtime

import app.pool.Consumer2

class DelegatingConsumer : Consumer2 {
    @JvmField
    var listener: Consumer2? = null

    override fun accept(result: Any?) {
        (listener ?: throw NullPointerException("Listener is not set."))
            .accept(result)
    }
}

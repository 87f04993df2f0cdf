/*
 * Property reference whose get() reads the current value of its bound receiver, which must be a
 * Compose State.
 */
package u1

import androidx.compose.runtime.State

class StateValueReference(
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.PropertyReference0Impl(boundReceiver, owner, name, signature, flags) {

    override fun get(): Any? {
        return (receiver as State<*>).value
    }
}

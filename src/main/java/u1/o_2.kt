package u1

import androidx.compose.runtime.State as v2_2

class o_2(
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.PropertyReference0Impl(boundReceiver, owner, name, signature, flags) {

    override fun get(): Any? {
        // Each read goes to the bound receiver's current value, so nothing is cached.
        return (receiver as v2_2<*>).value
    }
}

package app.remoteconfig.filter

import app.config9.ConfigNode
import kotlinx.coroutines.flow.FlowCollector

class KeyFilterCollector(
    private val delegate: FlowCollector<Any?>,
    private val key: String,
    val kind: Int
) : FlowCollector<Any?> {

    // Kind 0 forwards key sets that are null or contain the key; other kinds forward nodes with a matching key.
    override suspend fun emit(value: Any?) {
        when (kind) {
            // A null set counts as a match, so it always reaches the delegate; a value of another
            // type throws a cast failure.
            0 -> if ((value as Set<*>?)?.contains(key) != false) {
                delegate.emit(value)
            }
            else -> if ((value as ConfigNode).key == key) {
                delegate.emit(value)
            }
        }
    }
}

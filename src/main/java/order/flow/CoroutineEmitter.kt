package order.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects result values: the first kind ignores them, the other throws the exception made from each one.
 */
class CoroutineEmitter(private val id: Int) : FlowCollector<Any?> {

    /**
     * Id 0 discards each value; any other id throws on the first value, ending the collection.
     */
    override suspend fun emit(value: Any?) {
        when (id) {
            // The cast still throws when the value is not a Result.
            0 -> value as Result<*>
            else -> throw checkNotNull((value as Result<*>).exceptionOrNull())
        }
    }
}

package app.router.auth

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors that pass values on to [downstream]; [kind] picks what is passed. Kind 2 passes every
 * value that is not null (a filterNotNull in front of [downstream]).
 */
class CollectorAdapter(
    private val downstream: FlowCollector<*>,
    private val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> if (value != null) (downstream as FlowCollector<Any?>).emit(value)
            else -> throw IllegalArgumentException("Unknown collector $kind")
        }
    }
}

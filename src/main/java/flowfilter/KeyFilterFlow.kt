package flowfilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The updates of [upstream] that concern [key]: each update is the set of keys that changed, or null when any
 * key may have changed (a finished fetch), so a null set passes as well as a set that names the key.
 * FeatureFlags.observe builds it as `KeyFilterFlow(updates, key, 17)`; [kind] is the index it passes.
 */
class KeyFilterFlow(
    @JvmField val upstream: Flow<Set<String>?>,
    @JvmField val key: String,
    @JvmField val kind: Int,
) : Flow<Set<String>?> {

    override suspend fun collect(collector: FlowCollector<Set<String>?>) {
        upstream.collect { keys ->
            if (keys == null || keys.contains(key)) {
                collector.emit(keys)
            }
        }
    }
}

package app.resource

import kotlin.LazyThreadSafetyMode
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Plural string resource with additional formatting arguments.
 */
@Serializable(with = IntQuantityFormatResourceSerializer::class)
data class IntQuantityFormatResource(
        val resId: Int,
        val formatArgs: List<String>
) : LocalizedText() {

    /**
     * Slot 0 is null because resId is encoded as a plain Int. PUBLICATION may build the list
     * serializer more than once under contention, but every caller sees the single published
     * instance.
     */
    companion object {
        /** Lazily created element serializers, indexed by element position. */
        internal val serializers = arrayOf(null, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) })
    }
}

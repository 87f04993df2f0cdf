/*
 * Pairs a plural Translation with string format arguments, empty by default, as a serializable
 * LocalizedText.
 */
package app.resource

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class PluralsStringResourceWithArgs(
    val translation: Translation,
    val formatArgs: List<String> = emptyList()
) : LocalizedText() {

    /**
     * Element serializers are created lazily on first use; PUBLICATION mode may compute one more
     * than once under concurrency, but all callers then see a single stored value.
     */
    companion object {
        /** Serializers of the elements by index: translation, formatArgs. */
        @Suppress("UNCHECKED_CAST")
        internal val EXPRESSION_EXPR: Array<Lazy<KSerializer<Any?>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { PluralsStringResourceSerializer as KSerializer<Any?> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) as KSerializer<Any?> }
        )
    }
}

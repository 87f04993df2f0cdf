/*
 * Pairs a translated template with localized format arguments, which the resolver resolves and
 * substitutes for the current language.
 */
package app.resource

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class TranslatedStringResourceWithArgs(
    val translation: AllOptionsLabel,
    val formatArgs: List<LocalizedText> = emptyList()
) : LocalizedText() {

    /**
     * Per-element serializers are built lazily on first use; the translation element uses
     * TranslatedStringResourceSerializer rather than AllOptionsLabel's own.
     */
    companion object {
        /** Serializers of the elements by index: translation, formatArgs. */
        @Suppress("UNCHECKED_CAST")
        internal val serializers: Array<Lazy<KSerializer<Any?>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { TranslatedStringResourceSerializer as KSerializer<Any?> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(LocalizedText.serializer()) as KSerializer<Any?> }
        )
    }
}

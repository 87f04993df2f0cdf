@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.resource

import app.resource.LocalizedText
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer

@Serializable(with = ConcatStringResourceSerializer::class)
internal data class ConcatStringResource(
    val res: LocalizedText,
    val others: ArrayList<LocalizedText>
) : LocalizedText() {
    /**
     * others starts as a list holding only res. The serializer treats this as the default and
     * omits it.
     */
    internal constructor(
        res: LocalizedText
    ) : this(res = res, others = arrayListOf(res))

    companion object {
        // Child serializers by element index; "res" has no entry here
        val SERIALIZERS: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                // PUBLICATION mode may build this more than once under concurrent first access,
                // but every caller sees one published value. The lookup of
                // LocalizedText.serializer() is deferred until first use.
                ArrayListSerializer(LocalizedText.serializer())
            }
        )
    }
}

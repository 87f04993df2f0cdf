package serialization

import polymorphic.SubclassEntry
import polymorphic.SubclassSerializer

/**
 * One registered subtype with its serializer; the same entry as [SubclassEntry].
 */
typealias SealedSubtype<T> = SubclassEntry<T>

/**
 * [SubclassSerializer] built from a ready list of subtypes: only the listed subtypes can be encoded
 * or decoded, each under its own serial name as the type discriminator.
 */
open class SealedTypeSerializer<T : Any>(
    subtypes: List<SealedSubtype<out T>>,
    serialName: String,
) : SubclassSerializer<T>({ subtypes }, serialName)

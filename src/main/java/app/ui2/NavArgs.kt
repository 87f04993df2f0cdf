package app.ui2

import androidx.navigation.NavBackStackEntry
import bundleio.readFromBundle
import kotlinx.serialization.KSerializer

/**
 * Reads this entry's route argument with [serializer]. A destination's route has one argument,
 * stored by its SerializableNavType; its name is the one the destination declares. Null when the
 * entry has no arguments, the destination declares none, or nothing is stored under it.
 */
@Suppress("UNCHECKED_CAST")
fun <P> NavBackStackEntry.decodeArgs(serializer: KSerializer<P>): P? {
    val bundle = arguments ?: return null
    val key = destination.arguments.keys.firstOrNull() ?: return null
    return readFromBundle(bundle, key, serializer) as P?
}

/** The same as [decodeArgs]; the destinations whose params may be null read them through it. */
fun <P> NavBackStackEntry.decodeParams(serializer: KSerializer<P>): P? = decodeArgs(serializer)

package channel

import kotlinx.coroutines.channels.SendChannel

/**
 * Offers [element] without suspending; a full or closed channel yields false instead of throwing.
 */
fun <E> SendChannel<E>.offerSafe(element: E): Boolean =
    runCatching { trySend(element).isSuccess }.getOrDefault(false)

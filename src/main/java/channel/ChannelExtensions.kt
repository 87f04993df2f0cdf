package channel

import kotlinx.coroutines.channels.SendChannel

/**
 * Offers [element] without suspending; a full or closed channel yields false (trySend does not throw).
 */
fun <E> SendChannel<E>.offerSafe(element: E): Boolean = trySend(element).isSuccess

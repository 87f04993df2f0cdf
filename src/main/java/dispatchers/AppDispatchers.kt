package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the app runs its work on, in one place so that screens and
 * repositories name a role rather than a pool.
 */
object AppDispatchers {
    /** Main thread, for state that the UI reads. */
    val main: CoroutineDispatcher get() = Dispatchers.Main

    /** Alias of [main] used by UI code. */
    val UI: CoroutineDispatcher get() = Dispatchers.Main

    /** Blocking I/O: network, disk, preferences. */
    val io: CoroutineDispatcher get() = Dispatchers.IO

    /** CPU work off the main thread: mapping, combining and reducing state. */
    val background: CoroutineDispatcher get() = Dispatchers.Default

    /** Same pool as [background]. */
    val default: CoroutineDispatcher get() = Dispatchers.Default

    /** Same pool as [background]. */
    val DEFAULT: CoroutineDispatcher get() = Dispatchers.Default

    /** Same pool as [background]; the dispatcher a view model hands to its use cases. */
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Default
}

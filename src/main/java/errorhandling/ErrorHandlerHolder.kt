package errorhandling

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Holds the app-wide handler for errors that are caught rather than shown, for example to report
 * them; null until the app installs one.
 */
object ErrorHandlerHolder {

    @JvmField
    @Volatile
    var handler: ((Throwable) -> Unit)? = null

    /** The installed [handler]. */
    val errorHandler: ((Throwable) -> Unit)?
        get() = handler

    /** The installed [handler]; the uncaught exception handler passes crashes to it. */
    val exceptionHandler: ((Throwable) -> Unit)?
        get() = handler

    /**
     * Runs action for a failure of flow instead of letting it reach the collector; the action may
     * emit a replacement value. Failures whose class is listed in passThrough (as a KClass or a
     * Class) are rethrown unchanged, and so is a failure when action is null.
     */
    @JvmStatic
    fun <T> catching(
        flow: Flow<T>,
        passThrough: Array<out Any?>,
        action: (suspend (FlowCollector<T>, Throwable) -> Unit)?,
    ): Flow<T> = flow.catch { error ->
        val listed = passThrough.any {
            when (it) {
                is KClass<*> -> it.isInstance(error)
                is Class<*> -> it.isInstance(error)
                else -> false
            }
        }
        if (listed || action == null) throw error
        action(this, error)
    }

    /** Same as [catching]. */
    @JvmStatic
    fun <T> catchErrors(
        flow: Flow<T>,
        passThrough: Array<out Any?>,
        action: (suspend (FlowCollector<T>, Throwable) -> Unit)?,
    ): Flow<T> = catching(flow, passThrough, action)

    /** Same as [catching]. */
    @JvmStatic
    fun <T> handleErrors(
        flow: Flow<T>,
        passThrough: Array<out Any?>,
        action: (suspend (FlowCollector<T>, Throwable) -> Unit)?,
    ): Flow<T> = catching(flow, passThrough, action)

    /**
     * Emits initial before the values of flow. The start policy of the calling pipeline is
     * taken for the caller's shape only; the initial value is always emitted first.
     */
    @JvmStatic
    fun <T> startWith(flow: Flow<T>, initial: T, startPolicy: Any?): Flow<T> =
        flow.onStart { emit(initial) }

    /** A cold flow that runs block once per collection and emits its result. */
    @JvmStatic
    fun <T> flowFrom(block: suspend () -> T): Flow<T> = flow { emit(block()) }

    /** The latest values of both flows, passed through transform each time either emits. */
    @JvmStatic
    fun <A, B, R> combine(first: Flow<A>, second: Flow<B>, transform: suspend (A, B) -> R): Flow<R> =
        kotlinx.coroutines.flow.combine(first, second, transform)

    /** Same as [combine]. */
    @JvmStatic
    fun <A, B, R> combineFlows(first: Flow<A>, second: Flow<B>, transform: suspend (A, B) -> R): Flow<R> =
        kotlinx.coroutines.flow.combine(first, second, transform)

    /** The latest values of both flows as a pair, each time either emits. */
    @JvmStatic
    fun <A, B> combineFlows(first: Flow<A>, second: Flow<B>): Flow<Pair<A, B>> =
        kotlinx.coroutines.flow.combine(first, second) { a, b -> Pair(a, b) }

    /** The message of the throwable, or of the first cause in its chain that has one. */
    @JvmStatic
    fun messageOf(throwable: Throwable): String? =
        generateSequence(throwable) { it.cause }.firstNotNullOfOrNull { it.message }

    /**
     * Attaches [suppressed] to [error] as a suppressed exception, so it is reported with it; like
     * the stdlib's Throwable.addSuppressed, a throwable is never attached to itself.
     */
    @JvmStatic
    fun recordSuppressed(error: Throwable, suppressed: Throwable) {
        if (error !== suppressed) error.addSuppressed(suppressed)
    }
}

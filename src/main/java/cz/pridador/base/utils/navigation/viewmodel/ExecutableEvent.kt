package cz.pridador.base.utils.navigation.viewmodel

/**
 * An event of a view state that runs once against an executor [E]: after the first [execute] it
 * is consumed, and later calls do nothing.
 */
abstract class ExecutableEvent<E>(isConsumed: Boolean) {

    @Volatile
    var isConsumed: Boolean = isConsumed
        private set

    /** True until the event has run. */
    val canExecute: Boolean get() = !isConsumed

    fun execute(executor: E) {
        if (isConsumed) return
        isConsumed = true
        consumeExecute(executor)
    }

    /** What the event does; called at most once. */
    protected abstract fun consumeExecute(executor: E)
}

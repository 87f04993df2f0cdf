/*
 * Models an app action's outcome as navigation, completion without navigation, or failure, with
 * helpers that reduce it to an optional SideEffect.
 */
package cz.pridador.base.utils.action.model.data

import cz.pridador.base.utils.navigation.command.SideEffect

sealed class AppActionResult {
    data class Navigation(val navCommand: SideEffect) : AppActionResult()
    object Completed : AppActionResult()
    data class Error(val throwable: Throwable) : AppActionResult()

    /**
     * Error returns null just like Completed, so callers cannot tell failure from plain
     * completion.
     */
    fun ignoreError(): SideEffect? {
        return if (this is Navigation) {
            navCommand
        } else {
            null
        }
    }

    fun <T> handle(onSuccess: (SideEffect?) -> T, onError: (Throwable) -> T): T {
        return when (this) {
            is Navigation -> onSuccess(navCommand)
            is Error -> onError(throwable)
            Completed -> onSuccess(null)
        }
    }

    /**
     * Rethrows the captured throwable itself rather than wrapping it.
     */
    fun successOrThrow(): SideEffect? {
        return when (this) {
            is Navigation -> navCommand
            is Error -> throw throwable
            Completed -> null
        }
    }
}

package actionresolving

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.AppActionResult
import kotlin.reflect.KClass

/**
 * Resolves an app action to what it leads to: a navigation command, completion or an error.
 * Implementations say which actions they handle and how each one runs.
 */
abstract class ActionResolvingProvider {

    /** Whether [execute] can run [action]. */
    abstract fun canHandle(action: AppAction): Boolean

    /** Runs [action]; a failure is returned as [AppActionResult.Error], not thrown. */
    abstract suspend fun execute(action: AppAction): AppActionResult

    /**
     * Runs [action] with a [context] of type [contextClass]; without a handler for that context
     * it runs as plain [execute].
     */
    open suspend fun <C : Any> executeWithEffect(action: AppAction, context: C?, contextClass: KClass<C>): AppActionResult =
        execute(action)

    /** Same as [canHandle]. */
    fun canResolve(action: AppAction): Boolean = canHandle(action)

    /** Same as [execute]. */
    suspend fun resolve(action: AppAction): AppActionResult = execute(action)

    /** Same as [executeWithEffect]. */
    suspend fun <C : Any> resolveAction(action: AppAction, context: C?, contextClass: KClass<C>): AppActionResult =
        executeWithEffect(action, context, contextClass)
}

/*
 * Turns one navigation reference into a single emitted value. A side-effect reference yields its
 * own command block, and an action reference is resolved through the resolver's provider. The
 * outcome then goes to the resolver's result handler, or to its error handler when resolution
 * fails.
 */
package app.auth.form

import app.common.util.ErrorHandler
import app.messaging.internal.ActionResolver
import cz.pridador.base.utils.action.model.data.AppActionResult
import navigation.reference.ActionNavReference
import navigation.reference.NavigationReference
import navigation.reference.SideEffectNavReference
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any?>.collectActionResult(
    dependencies: ActionResolver,
    action: NavigationReference
) {
    val resultHandler = dependencies.resultHandler

    val resultDoNothing = when (action) {
        is SideEffectNavReference -> action.createCommandBlock()
        is ActionNavReference -> {
            val result = dependencies.actionResolvingProvider.resolve(action.action)
            // A failed resolution goes to the error handler instead, as ActionResolver does with
            // a thrown error.
            if (result is AppActionResult.Error) {
                return emit(dependencies.errorHandler(ErrorHandler.toErrorMessage(result.throwable)))
            }
            // A successful resolution whose value is null is replaced by a do-nothing side effect
            // before it reaches the result handler.
            result.successOrThrow() ?: SideEffect.doNothing()
        }
    }

    emit(resultHandler(resultDoNothing))
}

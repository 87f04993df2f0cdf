package app.auth.form

import app.messaging.internal.ActionResolver
import navigation.reference.ActionNavReference
import navigation.reference.NavigationReference
import navigation.reference.SideEffectNavReference
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any?>.collectActionResult(
    dependencies: ActionResolver,
    action: NavigationReference
) {
    // The handler is read before resolving, so every branch below passes its result through it.
    val resultHandler = dependencies.resultHandler

    val resultDoNothing = when (action) {
        is SideEffectNavReference -> action.createCommandBlock()
        is ActionNavReference -> dependencies.actionResolvingProvider.resolve(action.action)
            .successOrThrow()
            ?: SideEffect.doNothing()
    }

    emit(resultHandler(resultDoNothing))
}

package appaction

import actionresolving.ActionResolvingProvider
import app.messaging.internal.ActionResolver
import app.mvi.Transformer
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import navigation.reference.ActionNavReference

/**
 * Use case that resolves each incoming [AppAction] through [actionResolvingProvider], the same
 * way [ActionResolver] resolves an action reference: what comes out is passed to [resultHandler],
 * a failure is turned into an error text and passed to [errorHandler].
 */
class AppActionUseCase(
    val actionResolvingProvider: ActionResolvingProvider,
    val defaultValue: Function<Any?>,
    val resultHandler: (Any?) -> Any?,
    val errorHandler: (Any?) -> Any?,
) : Transformer {

    private val resolver = ActionResolver(actionResolvingProvider, defaultValue, resultHandler, errorHandler)

    override fun Flow<Any?>.transform(): Flow<Any?> = with(resolver) {
        map { action -> ActionNavReference(action as AppAction) }.transform()
    }
}

package app.auth.form

import actionresolving.ActionResolvingProvider
import app.messaging.internal.ActionResolver
import app.mvi.Transformer
import navigation.reference.NavigationReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapConcat

class ActionResolvingTransformer(
    val actionResolvingProvider: ActionResolvingProvider,
    val defaultValue: () -> Any?,
    val onSuccess: (Any?) -> Any?,
    val onFailure: (Any?) -> Any?
) : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> {
        // Each action is mapped through flatMapConcat to a flow that resolves it; the cast below
        // throws for any action that is not a NavigationReference.
        return this.flatMapConcat { action: Any? ->
            flow {
                collectActionResult(
                    ActionResolver(actionResolvingProvider, defaultValue, onSuccess, onFailure),
                    action as NavigationReference
                )
            }
        }
    }
}

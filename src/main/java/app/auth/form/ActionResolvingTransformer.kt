package app.auth.form

import actionresolving.ActionResolvingProvider
import app.messaging.internal.ActionResolver
import app.mvi.Transformer
import navigation.reference.NavigationReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ActionResolvingTransformer(
    val actionResolvingProvider: ActionResolvingProvider,
    val defaultValue: () -> Any?,
    val onSuccess: (Any?) -> Any?,
    val onFailure: (Any?) -> Any?
) : Transformer {
    override fun Flow<Any?>.transformFlow(): Flow<Any?> {
        // Each action is mapped through af1.w_2.z to a flow that resolves it; the cast below
        // throws for any action that is not a NavigationReference.
        return af1.w_2.z(this) { action ->
            flow {
                collectActionResult(
                    ActionResolver(actionResolvingProvider, defaultValue, onSuccess, onFailure),
                    action as NavigationReference
                )
            }
        }
    }
}

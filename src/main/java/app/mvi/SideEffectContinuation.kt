/*
 * Helpers bound to a store: one restores state through it, two log requests and executable side
 * effects to a dispatching adapter, and one decodes a config provider value.
 */
package app.mvi

import app.config9.ConfigNode
import app.config9.ConfigSource
import app.config9.ProviderLambda
import app.connection.DispatchingFunctionAdapter
import app.connection.TaggedHolder
import app.messaging.InstanceIdStore
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

private suspend fun restoreState(
    store: BaseViewModel<*>,
    instanceIdStore: InstanceIdStore,
    response: Response
) {
    store.onStateRestored(instanceIdStore, response)
}

private suspend fun logRequest(
    holder: TaggedHolder,
    key: String,
    request: Request
) {
    // Requests whose text contains notice in any letter case are skipped; others are sent under
    // last_intent, with holder.value cast to DispatchingFunctionAdapter.
    if (!request.toString().lowercase().contains("notice")) {
        (holder.value as DispatchingFunctionAdapter).invoke("last_intent", request.toString())
    }
}

private suspend fun noOp(
    holder: TaggedHolder,
    key: String,
    mapper: Mapper
) {
    // no-op
}

private suspend fun logExecutableSideEffect(
    holder: TaggedHolder,
    response: Response,
    key: String
) {
    // Only a SideEffectViewState whose side effect can execute passes; any other response gives
    // null, so nothing is logged.
    val sideEffect = (response as? SideEffectViewState)?.sideEffect?.takeIf { it.canExecute }
    sideEffect?.let {
        if (!it.toString().lowercase().contains("notice")) {
            (holder.value as DispatchingFunctionAdapter).invoke("last_executable_side_effect", it.toString())
        }
    }
}

private suspend fun readProvider(
    node: ConfigNode,
    source: ConfigSource,
    codec: KSerializer<*>
): ProviderLambda {
    // Only the node's first value is decoded; it must be a JsonElement, and an empty list throws.
    val raw = node.values()[0] as JsonElement
    val value = source.decoder.decodeFromJsonElement(codec, raw)
    return ProviderLambda(value)
}

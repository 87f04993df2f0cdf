/*
 * Pairs text awaiting formatting with named app actions, built from a response model whose fields
 * may be null.
 */
package cz.pridador.base.utils.text.format.model.data

import appaction.toAppAction
import collectionutils.filterNotNullValues
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted as RespTextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
data class TextToBeFormatted(
    val text: String,
    val actions: Map<String, AppAction>
) {

    /**
     * Null text becomes an empty string, and a missing map becomes an empty one; entries whose
     * action is null, or converts to null, are dropped.
     */
    constructor(response: RespTextToBeFormatted) : this(
        text = response.text ?: "",
        actions = response.actions
            ?.mapValues { it.value?.let { action -> toAppAction(action) } }
            ?.filterNotNullValues()
            ?: emptyMap()
    )
}

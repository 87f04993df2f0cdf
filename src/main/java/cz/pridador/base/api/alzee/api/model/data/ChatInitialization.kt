/*
 * Builds the app-side chat start-up state from its response counterpart, copying the
 * chat-visibility flag and converting the configuration through ChatInitConfiguration.
 */
package cz.pridador.base.api.alzee.api.model.data

import cz.pridador.base.api.alzee.api.model.response.ChatInitialization as ChatInitializationResponse

data class ChatInitialization(
    val showChat: Boolean,
    val configuration: ChatInitConfiguration,
) {
    constructor(response: ChatInitializationResponse) : this(
        showChat = response.showChat,
        configuration = ChatInitConfiguration.invoke(response.configuration)
    )
}

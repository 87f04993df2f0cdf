/*
 * Maps the chat initialization response into data form, keeping the show flag and converting
 * configuration through ChatInitConfiguration.invoke.
 */
package cz.pridador.base.api.chat.api.model.data

public data class ChatInitialization(
    val showChat: Boolean,
    val configuration: ChatInitConfiguration
) {
    public constructor(response: cz.pridador.base.api.chat.api.model.response.ChatInitialization) : this(
        showChat = response.showChat,
        configuration = ChatInitConfiguration.invoke(response.configuration)
    )
}

package cz.pridador.base.api.chat.api.model.data

/**
 * What the chat's message box allows: NORMAL takes text and sends it, INPUT_DISABLED takes no text
 * (a conversation item that allows no text input), SEND_DISABLED is set once the conversation has
 * ended (ConversationStateUpdater).
 */
enum class InputState {
    NORMAL,
    INPUT_DISABLED,
    SEND_DISABLED,
}

/*
 * Chat button state: either hidden with no data, or shown expanded or collapsed, with both shown
 * states exposing their init configuration through Visible.
 */
package cz.pridador.base.lib.chat.common.model.data

import cz.pridador.base.api.chat.api.model.data.ChatInitConfiguration

sealed class ChatButtonState {
    data object Hidden : ChatButtonState()

    sealed interface Visible {
        val data: ChatInitConfiguration
    }

    data class Expanded(override val data: ChatInitConfiguration) : ChatButtonState(), Visible

    data class Collapsed(override val data: ChatInitConfiguration) : ChatButtonState(), Visible
}

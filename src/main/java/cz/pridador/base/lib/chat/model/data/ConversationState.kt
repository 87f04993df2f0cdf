/*
 * Describes what a conversation screen shows: a loaded conversation, loading, an error, or a
 * prompt to start a new conversation with a vendor team.
 */
package cz.pridador.base.lib.chat.model.data

import error.StringUiError
import error.UiError
import error.UiErrorCode
import strings.ErrorScreen

sealed class ConversationState {

    data class Success(
        val data: Conversation
    ) : ConversationState()

    data object Loading : ConversationState()

    /**
     * With no argument, this falls back to the generic unspecified-error message and error code.
     */
    data class Error(
        val error: UiError = StringUiError(
            coreString = ErrorScreen.mobileUnspecifiedErrorMessage,
            coreStringCs = ErrorScreen.mobileUnspecifiedErrorMessageCs,
            errorCode = UiErrorCode(ErrorScreen.mcommonErrorCodeUnspecified)
        )
    ) : ConversationState()

    data class CreateNew(
        val vendorTeam: VendorTeam
    ) : ConversationState()

}

/*
 * Shows a confirmation's title above its message in a vertically centered column, and fetches a
 * confirmation from the API, converting the response model into the data model with a success flag
 * set.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import api.ApiExecutor
import cz.pridador.base.utils.mvi.model.response.Confirmation
import cz.pridador.base.utils.repository.GeneralErrorException
import app.richtext.TextFormat
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import message.MessageContent
import request.ApiRequest

@Composable
public fun ConfirmationContent(
    title: TextFormat,
    message: MessageContent,
    isConfirmed: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    isInputEnabled: Boolean = false,
    isHidden: Boolean = false,
) {
    Column(verticalArrangement = Arrangement.Center) {
        ConfirmationTitle(
            title,
            isConfirmed = isConfirmed,
            isInputEnabled = isInputEnabled,
            isHidden = isHidden,
        )
        ConfirmationMessage(message, isConfirmed, maxLength)
    }
}

/**
 * A normal response gives isSuccess = true. A ClientRequestException gives isSuccess = false if
 * its body parses as a Confirmation; if it does not, a GeneralErrorException is thrown instead.
 * Only ClientRequestException is caught, so every other exception from execute reaches the caller
 * unchanged.
 */
@Throws(GeneralErrorException::class)
public suspend fun fetchConfirmation(client: ApiExecutor): cz.pridador.base.utils.mvi.model.data.Confirmation {
    try {
        val confirmation: Confirmation = client.execute(ApiRequest(2, 3, null))
        return cz.pridador.base.utils.mvi.model.data.Confirmation(confirmation).copy(isSuccess = true)
    } catch (e: ClientRequestException) {
        // A rejected request may still carry a confirmation in its body
        val confirmation = runCatching { e.response.body<Confirmation>() }.getOrNull()
            ?: throw GeneralErrorException()
        return cz.pridador.base.utils.mvi.model.data.Confirmation(confirmation).copy(isSuccess = false)
    }
}

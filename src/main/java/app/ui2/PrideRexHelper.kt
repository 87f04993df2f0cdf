/*
 * Reads a PrideRex confirmation through an HttpStatement and turns the result into a
 * ConfirmationWithForm. A success fills only the confirmation, and a rejected request fills only
 * the form when its body parses as one. A rejected request with no readable form becomes a
 * GeneralErrorException.
 */
package app.ui2

import android.content.Context
import io.ktor.client.statement.HttpStatement
import app.form.toPrideRexForm
import cz.pridador.base.lib.detail.misc.model.data.priderex.ConfirmationWithForm
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexConfirmation
import cz.pridador.base.lib.detail.misc.model.response.priderex.Confirmation
import cz.pridador.base.utils.form.model.response.Form
import cz.pridador.base.utils.repository.GeneralErrorException
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import java.io.File

object PrideRexHelper {
    fun getMediaDirs(context: Context): Array<File> = context.externalMediaDirs

    suspend fun fetchPrideRexConfirmation(requestScope: HttpStatement): ConfirmationWithForm {
        return try {
            // Exceptions other than ClientRequestException are not caught and reach the caller.
            val response = requestScope.request<Confirmation> { api -> api.fetchConfirmation() }

            ConfirmationWithForm(
                PrideRexConfirmation(response),
                null,
            )
        } catch (e: ClientRequestException) {
            // A rejected request may carry a form in its body
            val form = runCatching {
                // If the body does not parse as a Form, runCatching turns that failure into null,
                // which leads to the GeneralErrorException below.
                e.response.body<Form>()
            }.getOrNull()

            if (form != null) {
                ConfirmationWithForm(null, form.toPrideRexForm())
            } else {
                throw GeneralErrorException()
            }
        }
    }
}

/*
 * Executes the statement and decodes the start-checkout result through StartCheckoutFetch.
 */
package app.obtenex

import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecStartCheckout
import cz.pridador.base.lib.order.checkout.locker.model.response.UnprocessableEntityException
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode

internal class StartCheckoutWithRetry {

    suspend fun HttpStatement.fetchWithRetry(): ValroTecStartCheckout {
        return try {
            execute { response -> StartCheckoutFetch().run { response.fetch() } }
        } catch (e: ClientRequestException) {
            val response = e.response
            // A 422 response becomes a normal result built from its error body. Any other client
            // error status is rethrown.
            if (response.status == HttpStatusCode.UnprocessableEntity) {
                ValroTecStartCheckout(
                    response.body<UnprocessableEntityException>()
                )
            } else {
                throw e
            }
        }
    }
}

/*
 * Decodes a response body into the response-model start-checkout type and wraps it in the
 * data-model type of the same name.
 */
package app.obtenex

import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecStartCheckout
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

internal class StartCheckoutFetch {

    suspend fun HttpResponse.fetch(): ValroTecStartCheckout = ValroTecStartCheckout(
        body<cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecStartCheckout>()
    )
}

/*
 * Loads locker checkout data by submitting a form through FormService and wrapping the decoded
 * response model in its data-model counterpart.
 */
package app.obtenex

import account.userform.ApiFetchCoroutine
import checkout.locker.ValroTecHub
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecOrders
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecRestoreCheckout
import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService
import io.ktor.client.call.body

class ValroTecRepository(
    private val formApiService: FormService,
    private val valroTecHub: ValroTecHub
) : Marker {

    /**
     * The lambda tells fetch how to decode the body, and the cast assumes fetch returns that
     * decoded value. Anything else fails with ClassCastException.
     */
    suspend fun fetchOrders(form: Form): ValroTecOrders = ValroTecOrders(
        formApiService.fetch(form, { it.body<cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecOrders>() }) as cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecOrders
    )

    /**
     * Follows the same decode, cast and wrap steps as fetchOrders.
     */
    suspend fun restoreCheckout(form: Form): ValroTecRestoreCheckout = ValroTecRestoreCheckout(
        formApiService.fetch(form, { it.body<cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecRestoreCheckout>() }) as cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecRestoreCheckout
    )
}

/*
 * Turns cross-sell form requests into data models. Each fetch method sends the given Form through
 * the FormService with a SuspendFetchCall, casts the raw response to the matching response type
 * and wraps it in the data class of the same name. The two methods differ only in the second
 * SuspendFetchCall argument and in the response type they expect.
 */
package app.crosssell

import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import cz.pridador.base.lib.crosssell.model.additionalservices.response.AdditionalServices
import cz.pridador.base.lib.crosssell.model.additionalservices.response.RecalculateServices
import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService
import connection.ConnectionApi
import app.checkout4.SuspendFetchCall

internal class CrossSellServicesRepository(
    val cartRepository: CartItemsRepository,
    val formServiceKtor: FormService,
    val orderHub: ConnectionApi
) : DeliveryPlacesRepository {

    /**
     * Casts the service to FormService; a FormService of another type throws ClassCastException
     * here.
     */
    suspend fun fetchAdditionalServices(form: Form): cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServices {
        return cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServices(
            formServiceKtor.request(
                form,
                SuspendFetchCall(2, 4, null)
            ) as AdditionalServices
        )
    }

    /**
     * This follows the same path as fetchAdditionalServices but passes 6 in the call. A response
     * that is not a RecalculateServices throws ClassCastException before it is wrapped.
     */
    suspend fun fetchRecalculatedServices(form: Form): cz.pridador.base.lib.crosssell.model.additionalservices.data.RecalculateServices {
        return cz.pridador.base.lib.crosssell.model.additionalservices.data.RecalculateServices(
            formServiceKtor.request(
                form,
                SuspendFetchCall(2, 6, null)
            ) as RecalculateServices
        )
    }
}

package app.commodity

import cz.pridador.base.utils.form.model.data.Form

/**
 * Loads the detail and the accessories of an ordered product behind a form;
 * app.commodity.manuals.OrderProductsStore is the implementation.
 */
interface OrderProductsApi {
    suspend fun loadAccessories(form: Form)

    suspend fun loadProductDetail(form: Form)
}

/*
 * Defines serializable continue commands for product-list navigation. The only variant carries a
 * Form, and the companion adds a constant TAG string.
 */
package cz.pridador.base.api.catalog.product.list.navigation.model.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
sealed class ProductListContinue {

    @Serializable
    data class OblaVelPromo(
        val form: Form,
    ): ProductListContinue()

    companion object {
        const val TAG = "ProductListNavCommandContinue"
    }
}

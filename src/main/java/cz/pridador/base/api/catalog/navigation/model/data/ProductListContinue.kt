/*
 * Defines serializable continuation commands for a product list; OblaVelPromo carries a Form.
 */
package cz.pridador.base.api.catalog.navigation.model.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
sealed class ProductListContinue {
    @Serializable
    data class OblaVelPromo(
        val form: Form,
    ) : ProductListContinue()

    companion object {
        const val TAG = "ProductListNavCommandContinue"
    }
}

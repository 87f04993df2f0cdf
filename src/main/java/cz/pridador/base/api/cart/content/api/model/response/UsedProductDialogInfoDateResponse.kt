/*
 * Models a response whose data field holds the used product dialog details, using two nested
 * serializable wrappers.
 */
package cz.pridador.base.api.cart.content.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class UsedProductDialogInfoDateResponse(
    val data: UsedProductDialog,
) {

    /**
     * Middle layer that holds the dialog details under the usedProductDialog property.
     */
    @Serializable
    class UsedProductDialog(
        val usedProductDialog: UsedProductDialogInfoResponse,
    )

}

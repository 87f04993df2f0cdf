/*
 * Holds the texts, wear and warranty details, the used-product and optional new-product forms, and
 * optional button labels for the used-product dialog; all of it is serializable, and the secondary
 * constructor builds it from the response.
 */
package cz.pridador.base.api.cart.content.api.model.data

import cz.pridador.base.api.cart.content.api.model.response.UsedProductDialogInfoResponse
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import formmapper.toForm
import kotlinx.serialization.Serializable

@Serializable
data class UsedProductDialogInfo(
    val body: TextToBeFormatted,
    val discountMessage: String?,
    val header: String,
    val newProductForm: Form?,
    val usedProductForm: Form,
    val warrantyMessage: String,
    val wear: String,
    val usedProductButtonLabel: String? = null,
    val newProductButtonLabel: String? = null
) {
    /**
     * Takes the body from bodyV2 and converts both forms with toForm, skipping the new-product
     * form when it is null; both button labels stay at their null defaults.
     */
    constructor(response: UsedProductDialogInfoResponse): this(
        body = TextToBeFormatted(response.bodyV2),
        discountMessage = response.discountMessage,
        header = response.header,
        newProductForm = response.newProductForm?.toForm(),
        usedProductForm = response.usedProductForm.toForm(),
        warrantyMessage = response.warrantyMessage,
        wear = response.wear
    )
}

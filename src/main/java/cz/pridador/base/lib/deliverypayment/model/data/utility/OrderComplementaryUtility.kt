/*
 * Represents one complementary utility offered with an order. A secondary constructor builds it
 * from the response model of the same simple name: it copies the plain fields, wraps the optional
 * description for formatting, and converts the response form with toForm.
 */
package cz.pridador.base.lib.deliverypayment.model.data.utility

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import formmapper.toForm

data class OrderComplementaryUtility(
    val commodityId: Int,
    val title: String,
    val descriptionFormatted: TextToBeFormatted?,
    val imagePath: String?,
    val price: String,
    val isSelected: Boolean,
    val form: Form
) {

    constructor(response: cz.pridador.base.lib.deliverypayment.model.response.utility.OrderComplementaryUtility) : this(
        commodityId = response.commodityId,
        title = response.title,
        descriptionFormatted = response.description?.let { TextToBeFormatted(it) },
        imagePath = response.imagePath,
        price = response.price,
        isSelected = response.isSelected,
        // converts the response form into the data form
        form = response.form.toForm()
    )

    /**
     * String keys held as compile-time constants, so callers can reach them without an instance.
     */
    companion object {

        const val DELIVERY_IDS = "deliveryIds"
        const val PAYMENT_ID = "paymentId"
        const val PAYMENT_CARD_ID = "paymentCardId"
        const val GROUP_IDS = "groupIds"
    }
}

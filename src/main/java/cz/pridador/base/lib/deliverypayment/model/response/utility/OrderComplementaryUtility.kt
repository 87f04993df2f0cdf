/*
 * Describes one complementary utility that can be offered with an order, decoded through
 * kotlinx.serialization.
 */
package cz.pridador.base.lib.deliverypayment.model.response.utility

import cz.pridador.base.utils.form.model.response.Form
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Description and imagePath may be null, so consumers must handle their absence, while price stays
 * a String.
 */
@Serializable
data class OrderComplementaryUtility(
    val commodityId: Int,
    val title: String,
    val description: TextToBeFormatted?,
    val imagePath: String?,
    val price: String,
    val isSelected: Boolean,
    val form: Form,
)

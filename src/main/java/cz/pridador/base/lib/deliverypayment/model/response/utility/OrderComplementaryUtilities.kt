/*
 * Serializable response holding a list of complementary utilities plus one combined price carried
 * as a String.
 */
package cz.pridador.base.lib.deliverypayment.model.response.utility

import kotlinx.serialization.Serializable

@Serializable
data class OrderComplementaryUtilities(
    val orderComplementaryUtilities: List<OrderComplementaryUtility>,
    val deliveryPaymentUtilitiesPrice: String,
)

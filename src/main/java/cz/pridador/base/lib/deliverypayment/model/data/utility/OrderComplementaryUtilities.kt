/*
 * Groups the complementary utilities offered with an order, plus a price string, converted from
 * the response model.
 */
package cz.pridador.base.lib.deliverypayment.model.data.utility

data class OrderComplementaryUtilities(
    val orderComplementaryUtilities: List<OrderComplementaryUtility>,
    val deliveryPaymentUtilitiesPrice: String
) {

    constructor(response: cz.pridador.base.lib.deliverypayment.model.response.utility.OrderComplementaryUtilities) : this(
        orderComplementaryUtilities = response.orderComplementaryUtilities.map {
            // Each item goes through OrderComplementaryUtility's response constructor in list
            // order, so an empty response list gives an empty list.
            OrderComplementaryUtility(it)
        },
        deliveryPaymentUtilitiesPrice = response.deliveryPaymentUtilitiesPrice
    )
}

/*
 * Plain holder of an order's id, price, VAT and delivery price.
 */
package cz.pridador.base.api.analytics.api.model

class AnalyticsOrder(
    val orderId: String,
    val orderPrice: Double,
    val orderVat: Double,
    val orderDeliveryPrice: Double
)

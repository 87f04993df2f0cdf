/*
 * Input for ViewOrderInListTracker, whose selected part number may be null.
 */
package app.navigation.effects

internal data class OrderAnalyticsParams(val orderId: String, val selectedPartNumber: String?)

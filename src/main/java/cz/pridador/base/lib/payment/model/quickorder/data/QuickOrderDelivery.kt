/*
 * Models delivery as either unset or a chosen pickup place.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

internal sealed class QuickOrderDelivery {
	/**
	 * Delivery is not set.
	 */
	data object NoDelivery : QuickOrderDelivery()

	data class SelectedPickupPlace(
		val place: QuickOrderPickupPlace,
	) : QuickOrderDelivery()

}

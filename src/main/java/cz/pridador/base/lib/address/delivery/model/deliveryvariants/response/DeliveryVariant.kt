/*
 * Holds one delivery option decoded by kotlinx.serialization: id, name, nullable price text,
 * availability flags and optional explanatory texts.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryvariants.response

import kotlinx.serialization.Serializable

@Serializable
class DeliveryVariant(
	val id: Int,
	val name: String,
	val price: String?,
	val isFree: Boolean,
	val isEnabled: Boolean,
	val isSelected: Boolean,
	val description: String?,
	val disabledReason: String?
)

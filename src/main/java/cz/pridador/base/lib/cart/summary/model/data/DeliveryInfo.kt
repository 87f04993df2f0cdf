/*
 * Serializable value holding a cart summary's delivery details: localized title and description,
 * recipient address and contact fields, an icon URL and two behavior flags.
 */
package cz.pridador.base.lib.cart.summary.model.data

import kotlinx.serialization.Serializable
import app.resource.LocalizedText

/**
 * name, phone and both flags have no defaults, so every constructor call must pass them; phone may
 * be null but cannot be left out.
 */
@Serializable
data class DeliveryInfo(
  val deliveryTitle: LocalizedText? = null,
  val deliveryDescription: LocalizedText? = null,
  val name: String,
  val firm: String? = null,
  val street: String? = null,
  val city: String? = null,
  val zip: String? = null,
  val phone: String?,
  val note: String? = null,
  val deliveryIconUrl: String? = null,
  val useForAddressFilter: Boolean,
  val canChangeDeliveryAddress: Boolean
)

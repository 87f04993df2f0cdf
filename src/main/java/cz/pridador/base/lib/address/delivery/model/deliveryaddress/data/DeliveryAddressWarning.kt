/*
 * Carries a localized title and body for an address warning.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryaddress.data

import app.resource.LocalizedText

data class DeliveryAddressWarning(
    val title: LocalizedText,
    val text: LocalizedText,
)

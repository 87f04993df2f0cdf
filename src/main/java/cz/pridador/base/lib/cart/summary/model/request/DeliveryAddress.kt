/*
 * Carries optional delivery contact and address strings for kotlinx serialization, all defaulting
 * to null.
 */
package cz.pridador.base.lib.cart.summary.model.request

import kotlinx.serialization.Serializable

/**
 * Not a data class, so equality compares references.
 */
@Serializable
class DeliveryAddress(
    val dName: String? = null,
    val dFirm: String? = null,
    val dCity: String? = null,
    val dZip: String? = null,
    val dStreet: String? = null,
    val dNote: String? = null,
    val dPhone: String? = null,
)

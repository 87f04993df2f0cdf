/*
 * Holds billing contact and address fields as serializable data; every field is optional.
 */
package cz.pridador.base.lib.cart.summary.model.request

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so callers can set only the fields they have.
 */
@Serializable
internal class BillingInfo(
    val fName: String? = null,
    val fIsic: String? = null,
    val fStreet: String? = null,
    val fCity: String? = null,
    val fZip: String? = null,
    val fPhone: String? = null,
    val fEmail: String? = null,
    val fCountry: String? = null,
)

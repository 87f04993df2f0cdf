/*
 * Holds non-null street, city, zip and text alongside a GpsPosition.
 */
package cz.pridador.base.api.location.api.model.data

data class GpsAddress(
    val street: String,
    val city: String,
    val zip: String,
    val position: GpsPosition,
    val addressText: String
)

/*
 * Holds optional address parts as nullable strings, any of which may be missing.
 */
package cz.pridador.base.api.location.api.model.data

data class Address(
    val locality: String?,
    val adminArea: String?,
    val thoroughfare: String?,
    val subThoroughfare: String?,
    val featureName: String?,
    val postalCode: String?
)

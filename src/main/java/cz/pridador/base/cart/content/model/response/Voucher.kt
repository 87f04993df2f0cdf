/*
 * Holds one deserialized voucher; every field except the IsActive flag is a nullable string,
 * including the value and validity date.
 */
package cz.pridador.base.cart.content.model.response

import kotlinx.serialization.Serializable

@Serializable
class Voucher (
    val Code: String?,
    val Id: String?,
    val Type: String?,
    val Value: String?,
    val PercentValue: String?,
    val DateValidTo: String?,
    val IsActive: Boolean
)

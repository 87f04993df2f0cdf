/*
 * Groups optional summary text with shipping and voucher entries; every property is nullable, and
 * each entry is an OblaVelSaving.
 */
package cz.pridador.base.lib.oblavel.model.response

import kotlinx.serialization.Serializable

@Serializable
public data class OblaVelSavings(
    val text: String?,
    val description: String?,
    val shipping: OblaVelSaving?,
    val voucher: OblaVelSaving?,
)

/*
 * Groups optional savings texts with optional shipping and voucher savings, each converted from
 * the response model.
 */
package cz.pridador.base.lib.oblavel.model.data

data class OblaVelSavings(
    val text: String?,
    val description: String?,
    val shipping: OblaVelSaving?,
    val voucher: OblaVelSaving?,
) {
    /**
     * A nested saving stays null when the response lacks it; otherwise it goes through the
     * response constructor of OblaVelSaving.
     */
    constructor(response: cz.pridador.base.lib.oblavel.model.response.OblaVelSavings) : this(
        text = response.text,
        description = response.description,
        shipping = response.shipping?.let { OblaVelSaving(it) },
        voucher = response.voucher?.let { OblaVelSaving(it) },
    )
}

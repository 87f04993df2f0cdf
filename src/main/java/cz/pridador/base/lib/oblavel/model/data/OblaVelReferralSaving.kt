/*
 * Holds referral discount texts as plain strings, copied one to one from the response model of the
 * same name.
 */
package cz.pridador.base.lib.oblavel.model.data

data class OblaVelReferralSaving(
    val codeDiscount: String,
    val referralDiscount: String,
    val referralDiscountThreshold: String,
) {
    /**
     * The response type is mapped field for field, with no parsing or defaults.
     */
    constructor(response: cz.pridador.base.lib.oblavel.model.response.OblaVelReferralSaving) : this(
        codeDiscount = response.codeDiscount,
        referralDiscount = response.referralDiscount,
        referralDiscountThreshold = response.referralDiscountThreshold,
    )
}

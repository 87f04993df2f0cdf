/*
 * Groups a referral code, its URL and sale text as strings.
 */
package cz.pridador.base.lib.oblavel.model.data

data class OblaVelReferralShare(
    val referralCode: String,
    val referralUrl: String,
    val referralSale: String,
)

/*
 * Holds three referral discount values as plain strings for kotlinx.serialization; none has a
 * default, so each must be present when decoded.
 */
package cz.pridador.base.lib.oblavel.model.response

import kotlinx.serialization.Serializable

@Serializable
public class OblaVelReferralSaving(
    public val codeDiscount: String,
    public val referralDiscount: String,
    public val referralDiscountThreshold: String,
)

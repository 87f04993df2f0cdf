package cz.pridador.base.lib.oblavel.model.data

/**
 * oblaVelReferral is nullable, so referral items may be absent while the subscription is
 * present.
 */
class OblaVelItems(
    val oblaVel: OblaVel,
    val oblaVelReferral: OblaVelReferralItems?,
)

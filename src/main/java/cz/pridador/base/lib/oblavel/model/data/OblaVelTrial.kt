/*
 * Domain model for a trial offer, built from the response class of the same name by copying its
 * fields and converting its coupon action.
 */
package cz.pridador.base.lib.oblavel.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

data class OblaVelTrial(
    val title: String?,
    val addCouponAction: AppAction?,
    val iconUrl: String?,
    val isWorthShowing: Boolean
) {

    /**
     * The `let` keeps a missing coupon action null; otherwise `toAppAction` turns the response
     * AppAction into the data-layer AppAction.
     */
    constructor(response: cz.pridador.base.lib.oblavel.model.response.OblaVelTrial) : this(
        title = response.title,
        iconUrl = response.iconUrl,
        isWorthShowing = response.isWorthShowing,
        addCouponAction = response.addCouponAction?.let { it.toAppAction() }
    )
}

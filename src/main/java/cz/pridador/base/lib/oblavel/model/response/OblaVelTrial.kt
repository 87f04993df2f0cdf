/*
 * Holds trial display data, where title, coupon action and icon may each be absent while
 * isWorthShowing is always present.
 */
package cz.pridador.base.lib.oblavel.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class OblaVelTrial(
    val title: String?,
    val addCouponAction: AppAction?,
    val iconUrl: String?,
    val isWorthShowing: Boolean
)

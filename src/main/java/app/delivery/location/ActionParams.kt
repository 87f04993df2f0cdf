/*
 * Pairs an app action with a GPS position, and toString prints both under the short label Params.
 */
package app.delivery.location

import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.utils.action.model.data.AppAction

data class ActionParams(
    val appAction: AppAction,
    val gpsPosition: GpsPosition) {

    override fun toString(): String =
        "Params(appAction=$appAction, gpsPosition=$gpsPosition)"
}

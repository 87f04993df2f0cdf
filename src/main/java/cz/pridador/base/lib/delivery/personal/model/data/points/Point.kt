/*
 * Map point model built from a response point; the secondary constructor converts the response
 * position and actions, and iconUrl picks the active or inactive image according to isActive.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.delivery.personal.model.data.points

import app.inappmessaging.CoreUtils
import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction

data class Point(val gpsPosition: GpsPosition,
                 val imgUrl:String?,
                 val activeImgUrl:String?,
                 val isPoint:Boolean,
                 val count: String,
                 val isActive:Boolean,
                 val detailAction: AppAction,
                 override val self: AppAction) : EntityWithSelfAction {
    /**
     * Returns activeImgUrl when active and imgUrl otherwise; either can be null, so callers must
     * handle a missing icon.
     */
    val iconUrl: String?
        get() = if(isActive)activeImgUrl else imgUrl

    /**
     * Points built here always start inactive, a null count becomes "0", and isPoint is true only
     * when the response type equals POINT.
     */
    constructor(point: cz.pridador.base.lib.delivery.personal.model.response.Point) : this(GpsPosition(point.gpsPosition),
        point.imgUrl, point.imgActiveUrl, isPoint = point.type == POINT, count = point.count ?: "0", isActive = false, CoreUtils.toAppAction(point.detailAction), CoreUtils.toAppAction(point.self))

    companion object {
        // Compared with the response type in the secondary constructor.
        private const val POINT = 0
    }
}

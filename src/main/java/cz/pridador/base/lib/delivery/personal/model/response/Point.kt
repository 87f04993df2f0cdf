/*
 * Holds one map point decoded with kotlinx.serialization: its GPS position, image URLs, count
 * text, numeric type and two app actions.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import cz.pridador.base.api.location.api.model.response.GpsPosition
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * The self action fulfils EntityWithSelfAction, and only imgUrl, imgActiveUrl and count accept
 * null values.
 */
@Serializable
internal data class Point(
    val gpsPosition: GpsPosition,
    val imgUrl: String?,
    val imgActiveUrl: String?,
    val type: Int,
    val count: String?,
    val detailAction: AppAction,
    override val self: AppAction,
) : EntityWithSelfAction

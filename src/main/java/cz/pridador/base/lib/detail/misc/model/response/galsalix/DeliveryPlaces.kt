/*
 * Response model pairing a self action with pickup places.
 */
package cz.pridador.base.lib.detail.misc.model.response.galsalix

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * No defaults, so decoding fails if either field is missing.
 */
@Serializable
internal class DeliveryPlaces(
    override val self: AppAction,
    val pickupPlaces: Places
) : EntityWithSelfAction

/*
 * Serializable UserNavigation that holds a self descriptor, non-null parcel locker and product
 * comparison actions, and buyout and info message actions that may be null.
 */
package cz.pridador.base.api.user.common.api.model

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor

import kotlinx.serialization.Serializable

@Serializable
data class UnauthorizedUserNavigation(
    override val self: Descriptor,
    override val parcelLockers: AppAction,
    override val productComparison: AppAction,
    override val buyouts: AppAction?,
    override val infoMessages: AppAction?,
) : UserNavigation

/*
 * Serializable response model that pairs the self Descriptor required by SelfEntity with four
 * separate AppAction entries.
 */
package cz.pridador.base.lib.order.complaint.model.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * None of the five properties has a default, so kotlinx.serialization fails to decode input that
 * lacks any of them.
 */
@Serializable
data class Complaints(
	override val self: Descriptor,
	val activeWarrantyClaims: AppAction,
	val archiveWarrantyClaims: AppAction,
	val purchasedCommodities: AppAction,
	val warrantyClaimSearch: AppAction,
) : SelfEntity

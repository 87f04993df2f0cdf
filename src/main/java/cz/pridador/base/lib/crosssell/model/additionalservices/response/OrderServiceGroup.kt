/*
 * Serializable model of a group of additional services, with display name, image URL, optional
 * description and article action, and its OrderService entries.
 */
package cz.pridador.base.lib.crosssell.model.additionalservices.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class OrderServiceGroup(
	val groupDescription: String?,
	val groupBigImageUrl: String,
	val groupName: String,
	val groupId: Int,
	val groupArticle: AppAction?,
	val services: List<OrderService>,
)

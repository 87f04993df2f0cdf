/*
 * Serializable response model for a product list. It carries its own descriptor to satisfy
 * SelfEntity, plus the products, a shared click action, a multiple-choice flag, a title and paging
 * data.
 */
package cz.pridador.base.lib.order.complaint.guide.model.product.response

import kotlinx.serialization.Serializable
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.Paging
import cz.pridador.base.utils.action.model.response.SelfEntity

/**
 * kotlinx generates the serializer at compile time, so property names must match the serialized
 * field names.
 */
@Serializable
data class Products(
	override val self: Descriptor,
	val value: List<Product>,
	val onActionClick: AppAction,
	val enableMultipleChoice: Boolean,
	val title: String,
	val paging: Paging.AppPage
) : SelfEntity

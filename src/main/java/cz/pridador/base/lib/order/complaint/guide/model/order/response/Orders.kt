/*
 * Serializable response model for one titled page of Order entries, with subtitle, image URL,
 * paging data and its own self descriptor.
 */
package cz.pridador.base.lib.order.complaint.guide.model.order.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.Paging
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any field is missing.
 */
@Serializable
data class Orders(override val self: Descriptor, val title: String, val subTitle: String, val imageUrl: String, val value: List<Order>, val paging: Paging.AppPage) : SelfEntity

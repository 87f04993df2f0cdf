/*
 * Response model for active orders, grouped, with optional empty-state info, announcements and a
 * slow-response apology.
 */
package cz.pridador.base.api.order.api.model.response.orders

import cz.pridador.base.api.order.api.model.response.Announcement
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * Fulfils SelfEntity through the overridden self; groups is always non-null, while the other three
 * fields may be null.
 */
@Serializable
public data class ActiveOrders(
  override val self: Descriptor,
  val groups: List<ActiveOrderGroup>,
  val emptyInfo: UserActiveOrdersEmpty?,
  val announcements: List<Announcement>?,
  val slowApology: SlowApology?,
) : SelfEntity

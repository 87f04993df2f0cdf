/*
 * Response model for the orders entry point, holding a self descriptor and one AppAction each for
 * active, archived, checkout overview and search.
 */
package cz.pridador.base.api.order.api.model.response.orders

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * Every action is non-null and has no default, so each must be present when decoding.
 */
@Serializable
public data class Orders(
  override val self: Descriptor,
  val activeOrders: AppAction,
  val archiveOrders: AppAction,
  val checkoutOverview: AppAction,
  val orderSearch: AppAction,
) : SelfEntity

/*
 * Serializable response payload pairing a required message with an AppAction; neither field may be
 * null.
 */
package cz.pridador.base.api.order.api.model.response.orders

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
public class UserActiveOrdersEmpty(
    val message: String,
    val action: AppAction
)

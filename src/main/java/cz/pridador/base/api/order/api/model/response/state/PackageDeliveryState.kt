/*
 * Order state holding its packages as app actions, chosen when stateType is packageDelivery.
 */
package cz.pridador.base.api.order.api.model.response.state

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class PackageDeliveryState(
    val packages: List<AppAction>
) : OrderStateBase()

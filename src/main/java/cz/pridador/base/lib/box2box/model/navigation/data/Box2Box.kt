/*
 * Converts a navigation response into a data entity that exposes its descriptor as the self
 * reference, an optional info action and an optional orders overview.
 */
package cz.pridador.base.lib.box2box.model.navigation.data

import cz.pridador.base.lib.box2box.model.navigation.response.Box2Box as Box2BoxResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import app.inappmessaging.CoreUtils

data class Box2Box(
    override val self: Descriptor,
    val infoAction: AppAction?,
    val ordersOverview: Box2BoxOrdersOverview?,
) : SelfEntity {

    /**
     * The descriptor is always converted, while the info action and orders overview are converted
     * only when the response has them and otherwise stay null.
     */
    constructor(response: Box2BoxResponse) : this(
        self = Descriptor.toData(response.self),
        infoAction = response.infoAction?.let { CoreUtils.toAppAction(it) },
        ordersOverview = response.ordersOverview?.let { Box2BoxOrdersOverview(it) },
    )
}

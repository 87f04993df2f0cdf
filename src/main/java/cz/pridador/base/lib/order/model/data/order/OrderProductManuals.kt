/*
 * Converts an order's product manuals from the response model into data objects, each carrying a
 * self AppAction produced by toAppAction.
 */
package cz.pridador.base.lib.order.model.data.order

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction

data class OrderProductManuals(
    override val self: AppAction,
    val manuals: List<OrderProductManual>,
) : EntityWithSelfAction {

    /**
     * Represents one manual, with its own self action and display name.
     */
    data class OrderProductManual(
        override val self: AppAction,
        val name: String,
    ) : EntityWithSelfAction {
        constructor(response: cz.pridador.base.lib.order.model.response.order.OrderProductManuals.OrderProductManual) : this(
            self = response.self.toAppAction(),
            name = response.name
        )
    }

    /**
     * Each response manual is converted through the nested constructor, keeping list order.
     */
    constructor(response: cz.pridador.base.lib.order.model.response.order.OrderProductManuals) : this(
        self = response.self.toAppAction(),
        manuals = response.manuals.map { OrderProductManual(it) }
    )

}

/*
 * Serializable response holding a self action and a list of product manuals, each of which also
 * implements EntityWithSelfAction.
 */
package cz.pridador.base.lib.order.model.response.order

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

@Serializable
public data class OrderProductManuals(
    override val self: AppAction,
    val manuals: List<OrderProductManual>,
) : EntityWithSelfAction {

    /**
     * Each manual entry pairs a name with its own self action.
     */
    @Serializable
    public data class OrderProductManual(
        override val self: AppAction,
        val name: String,
    ) : EntityWithSelfAction
}

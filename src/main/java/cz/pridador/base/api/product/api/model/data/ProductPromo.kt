/*
 * A promo entry for a product that carries its own AppAction as self. The secondary constructor
 * builds it from the response model of the same name.
 */
package cz.pridador.base.api.product.api.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction

data class ProductPromo(
    override val self: AppAction,
    val id: Int,
    val name: String,
    val img: String?=null,
    val count: Int,
    val price: String?=null,
    val isEnabled: Boolean,
) : EntityWithSelfAction {
    /**
     * self goes through toAppAction and is_enabled maps to isEnabled. Every other field is passed
     * by the same name.
     */
    constructor(response: cz.pridador.base.api.product.api.model.response.ProductPromo) : this(
        self = response.self.toAppAction(),
        id = response.id,
        name = response.name,
        img = response.img,
        count = response.count,
        price = response.price,
        isEnabled = response.is_enabled,
    )
}

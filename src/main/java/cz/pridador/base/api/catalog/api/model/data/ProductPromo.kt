/*
 * A product promo entry mapped from its response model; as an EntityWithSelfAction it carries its
 * own AppAction in self.
 */
package cz.pridador.base.api.catalog.api.model.data

import appaction.toAppAction
import cz.pridador.base.api.catalog.api.model.response.ProductPromo as ProductPromoResponseModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction

data class ProductPromo(
    override val self: AppAction,
    val id: Int,
    val name: String,
    val img: String? = null,
    val count: Int,
    val price: String? = null,
    val isEnabled: Boolean
) : EntityWithSelfAction {

    /**
     * self is turned into an AppAction with toAppAction and is_enabled feeds isEnabled. The null
     * defaults for img and price apply only to direct calls; here both take the response values.
     */
    constructor(response: ProductPromoResponseModel) : this(
        self = response.self.toAppAction(),
        id = response.id,
        name = response.name,
        img = response.img,
        count = response.count,
        price = response.price,
        isEnabled = response.is_enabled
    )
}

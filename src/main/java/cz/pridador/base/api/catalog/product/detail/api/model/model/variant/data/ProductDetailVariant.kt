/*
 * Holds one product variant for the app, built from the response model of the same name by copying
 * its fields and mapping the response's self link into an AppAction.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction
import appaction.ActionMapper

data class ProductDetailVariant(
    override val self: AppAction,
    val id: Int,
    val imageUrl: String?,
    val isSelected: Boolean,
    val name: String?
) : EntityWithSelfAction {

    /**
     * Only self is converted, through ActionMapper.toAppAction; a null imageUrl or name stays
     * null.
     */
    constructor(
        response: cz.pridador.base.api.product.detail.api.model.variant.response.ProductDetailVariant
    ) : this(
        self = ActionMapper.toAppAction(response.self),
        id = response.id,
        imageUrl = response.imageUrl,
        isSelected = response.isSelected,
        name = response.name
    )

}

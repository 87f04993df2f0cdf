/*
 * Product manual entry that exposes its own action through EntityWithSelfAction and is built from
 * the response model.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

import appaction.ActionMapper

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction

data class ProductManual(
    override val self: AppAction,
    val name: String,
    val documentType: Int,
) : EntityWithSelfAction {

    /**
     * Only self goes through ActionMapper.toAppAction; name and documentType are copied unchanged.
     */
    constructor(response: cz.pridador.base.api.product.detail.api.model.general.response.ProductManual) : this(
        self = ActionMapper.toAppAction(response.self),
        name = response.name,
        documentType = response.documentType
    )
}

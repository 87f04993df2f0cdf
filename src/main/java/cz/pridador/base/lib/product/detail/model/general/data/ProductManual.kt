/*
 * Product document entry usable as an EntityWithSelfAction. The secondary constructor maps the
 * response model of the same name, converting self with toAppAction and copying the other fields.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction

data class ProductManual(
    override val self: AppAction,
    val name: String,
    val documentType: Int,
) : EntityWithSelfAction {

    constructor(response: cz.pridador.base.lib.product.detail.model.general.response.ProductManual) : this(
        self = response.self.toAppAction(),
        name = response.name,
        documentType = response.documentType,
    )
}

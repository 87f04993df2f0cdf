/*
 * Holds a product's list of hooks alongside the self action that EntityWithSelfAction requires,
 * for kotlinx serialization.
 */
package cz.pridador.base.api.product.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

@Serializable
class ProductHooks(
    override val self: AppAction,
    val hooks: List<ProductHook>
) : EntityWithSelfAction

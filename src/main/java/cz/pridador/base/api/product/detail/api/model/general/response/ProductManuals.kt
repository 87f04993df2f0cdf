/*
 * Serializable collection of ProductManual entries that carries its own self action too.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * Both this list and each manual in it expose self through EntityWithSelfAction.
 */
@Serializable
class ProductManuals(
    override val self: AppAction,
    val manuals: List<ProductManual>
) : EntityWithSelfAction

/*
 * Serializable manual entry with a name, an integer document type and its own action.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * Not a data class, so equality is by reference.
 */
@Serializable
class ProductManual(
    override val self: AppAction,
    val name: String,
    val documentType: Int
) : EntityWithSelfAction

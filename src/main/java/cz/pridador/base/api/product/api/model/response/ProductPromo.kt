/*
 * Holds one promo product decoded from a serialized response, with its self action exposed through
 * EntityWithSelfAction.
 */
package cz.pridador.base.api.product.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * Input may omit img and price, which then default to null; every other field must be present.
 */
@Serializable
data class ProductPromo(
    override val self: AppAction,
    val id: Int,
    val name: String,
    val img: String? = null,
    val count: Int,
    val price: String? = null,
    val is_enabled: Boolean
) : EntityWithSelfAction

/*
 * Describes one promoted product decoded from a catalog response, and exposes its own action
 * through EntityWithSelfAction.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * There are no SerialName annotations, so JSON keys must match the property names, including
 * is_enabled; img and price may be left out and then stay null.
 */
@Serializable
data class ProductPromo(
    override val self: AppAction,
    val id: Int,
    val name: String,
    val img: String? = null,
    val count: Int,
    val price: String? = null,
    val is_enabled: Boolean,
) : EntityWithSelfAction

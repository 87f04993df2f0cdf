/*
 * Wraps only the self action of a suggested product, so its serialized form carries nothing else.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

@Serializable
data class ProductSuggestDetail (
    override val self: AppAction
): EntityWithSelfAction

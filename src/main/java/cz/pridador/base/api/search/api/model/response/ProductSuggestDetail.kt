/*
 * Serializable wrapper whose only content is the self AppAction that EntityWithSelfAction requires
 * it to supply.
 */
package cz.pridador.base.api.search.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

@Serializable
data class ProductSuggestDetail(
    override val self: AppAction,
) : EntityWithSelfAction

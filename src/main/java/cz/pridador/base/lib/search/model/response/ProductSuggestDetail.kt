/*
 * Carries only the self AppAction of a suggested product, so the product can be handled as an
 * EntityWithSelfAction.
 */
package cz.pridador.base.lib.search.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

@Serializable
data class ProductSuggestDetail(
    override val self: AppAction
) : EntityWithSelfAction {

}

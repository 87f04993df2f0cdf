/*
 * Wraps the AppAction for a suggested product and exposes it as the self property required by
 * EntityWithSelfAction.
 */
package cz.pridador.base.search.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

@Serializable
public data class ProductSuggestDetail(
    override val self: AppAction
) : EntityWithSelfAction

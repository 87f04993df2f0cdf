/*
 * Pairs a list of ProductHook entries with the self action that EntityWithSelfAction requires.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

@Serializable
class ProductHooks(
    override val self: AppAction,
    val hooks: List<ProductHook>,
) : EntityWithSelfAction

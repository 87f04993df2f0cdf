/*
 * Serializable section entry with an optional image, a required name and the self action it
 * exposes as an EntityWithSelfAction.
 */
package cz.pridador.base.lib.catalog.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

@Serializable
class SectionResponse(
    val img: String? = null,
    val name: String,
    override val self: AppAction,
) : EntityWithSelfAction

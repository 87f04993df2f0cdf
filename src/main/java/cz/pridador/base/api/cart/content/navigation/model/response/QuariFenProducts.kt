/*
 * Serializable response wrapper that implements SelfEntity by carrying its own Descriptor
 * alongside the list of product items.
 */
package cz.pridador.base.api.cart.content.navigation.model.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
class QuariFenProducts(
    override val self: Descriptor,
    val items: List<QuariFenProduct>
) : SelfEntity

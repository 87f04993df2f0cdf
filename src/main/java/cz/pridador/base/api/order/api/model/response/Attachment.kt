/*
 * Models a named attachment that carries its own descriptor; as a plain class rather than a data
 * class, its instances compare by reference.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
class Attachment(
    override val self: Descriptor,
    val name: String
) : SelfEntity

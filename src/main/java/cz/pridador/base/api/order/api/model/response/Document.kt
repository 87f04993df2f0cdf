/*
 * Serializable response item that identifies a document by id and display name, exposing its
 * descriptor through SelfEntity's self.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
class Document(
    override val self: Descriptor,
    val id: String,
    val name: String,
) : SelfEntity

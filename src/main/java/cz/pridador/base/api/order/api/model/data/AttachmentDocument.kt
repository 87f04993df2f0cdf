package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity

/**
 * A file attached to an order (an attachment or a document): its own descriptor and the name it
 * is listed under.
 */
interface AttachmentDocument : SelfEntity {
    override val self: Descriptor
    val name: String
}

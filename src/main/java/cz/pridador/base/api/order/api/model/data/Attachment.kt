/*
 * Maps an attachment response into a data object that carries its descriptor and name through the
 * AttachmentDocument interface.
 */
package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.utils.action.model.data.Descriptor

data class Attachment(
    override val self: Descriptor,
    override val name: String,
) : AttachmentDocument {

    constructor(response: cz.pridador.base.api.order.api.model.response.Attachment) : this(
        self = Descriptor.toData(response.self),
        name = response.name
    )
}

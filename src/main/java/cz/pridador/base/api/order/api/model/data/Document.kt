/*
 * Maps a document response into a data object with a descriptor, name and id, keeping the id
 * alongside the AttachmentDocument members, unlike Attachment.
 */
package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.utils.action.model.data.Descriptor

data class Document(
    override val self: Descriptor,
    override val name: String,
    val id: String,
) : AttachmentDocument {

    constructor(response: cz.pridador.base.api.order.api.model.response.Document) : this(
        self = Descriptor.toData(response.self),
        name = response.name,
        id = response.id,
    )
}

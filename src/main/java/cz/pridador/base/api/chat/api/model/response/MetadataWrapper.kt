/*
 * Serializable envelope that nests one Metadata under the metadata property.
 */
package cz.pridador.base.api.chat.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class MetadataWrapper(
    val metadata: Metadata
)

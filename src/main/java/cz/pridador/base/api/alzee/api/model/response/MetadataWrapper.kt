/*
 * Serializable envelope nesting one Metadata object under the metadata property.
 */
package cz.pridador.base.api.alzee.api.model.response

import kotlinx.serialization.Serializable

@Serializable
internal class MetadataWrapper(
    val metadata: Metadata,
)

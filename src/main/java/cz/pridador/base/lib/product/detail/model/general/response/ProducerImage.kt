/*
 * Serializable producer image with the same three required string fields as the gallery image.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import kotlinx.serialization.Serializable

@Serializable
public class ProducerImage(
    public val title: String,
    public val alternativeText: String,
    public val url: String
)

/*
 * Serializable image description whose title, alternative text and URL are all required non-null
 * strings.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import kotlinx.serialization.Serializable

@Serializable
public class GalleryImage(
    public val title: String,
    public val alternativeText: String,
    public val url: String
)

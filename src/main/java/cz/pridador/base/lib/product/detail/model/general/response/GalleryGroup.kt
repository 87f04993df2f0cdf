/*
 * Serializable response model that groups gallery items under a type code and a name, all of which
 * may be null.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import kotlinx.serialization.Serializable

@Serializable
public class GalleryGroup(
    public val type: Int?,
    public val name: String?,
    public val items: List<GalleryGroupItem>?
)

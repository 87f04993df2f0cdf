/*
 * Serializable gallery entry pairing a required id and image with optional app actions; decoding
 * fails if the id or image is missing.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
public class GalleryGroupItem(
    public val id: Int,
    public val image: GalleryImage,
    public val customActions: List<AppAction>?
)

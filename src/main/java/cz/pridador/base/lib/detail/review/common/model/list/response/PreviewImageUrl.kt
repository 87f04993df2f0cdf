package cz.pridador.base.lib.detail.review.common.model.list.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Image source with its preview.
 *
 * @property imageUrl source of image
 * @property previewImageUrl source of preview image
 */
@Serializable
public class PreviewImageUrl(
    @SerialName("imageUrl")
    public val imageUrl: String,
    @SerialName("previewImageUrl")
    public val previewImageUrl: String,
)

/*
 * Preview flags for ebook and audiobook, plus optional media player data.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.lib.product.detail.model.media.MediaPlayerData

data class ProductPreview(
    val previewEbookVisible: Boolean,
    val previewAudiobookVisible: Boolean,
    val mediaPlayerData: MediaPlayerData?,
)

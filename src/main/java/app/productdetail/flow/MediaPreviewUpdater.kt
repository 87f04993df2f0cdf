/*
 * Swaps the media player data of the product preview, on a content state for kind 0 or on a view
 * state for any other kind, via updateSuccessData with a kind-0 instance.
 */
package app.productdetail.flow

import cz.pridador.base.lib.product.detail.model.media.MediaPlayerData

internal class MediaPreviewUpdater(
    private val mediaPlayerData: MediaPlayerData,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                with(value as ProductDetailContentState) {
                    return  copy(
                        productPreview = productPreview?.copy(
                            mediaPlayerData = mediaPlayerData,
                        ),
                    )
                }
            }

            else -> {
                with(value as ProductDetailViewState) {
                    // Unlike the accessory and employee-price updaters, this path leaves
                    // progressDialogVisible as it was.
                    return copy(
                        contentState = contentState.updateSuccessData(
                            modifier = MediaPreviewUpdater(
                                mediaPlayerData = mediaPlayerData,
                                kind = 0
                            ) as ProductDetailContentState.() -> ProductDetailContentState
                        )
                    )
                }
            }
        }
    }
}

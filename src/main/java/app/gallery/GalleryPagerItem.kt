/*
 * Renders one pager page: it looks up that page's image and wraps two callbacks in ImageItem
 * instances kept across recompositions. It then passes them, with the URL, onTap and onDismiss, to
 * ReviewComponents.ZoomableImage.
 */
package app.gallery

import cz.pridador.base.api.gallery.navigation.model.GalleryImage
import pager.ImageItem
import w1.s_2
import androidx.compose.runtime.MutableState

class GalleryPagerItem(
    private val images: List<GalleryImage>,
    private val onTap: () -> Unit,
    private val onImageClick: () -> Unit,
    private val onPageSettle: () -> Unit,
    private val onDismiss: () -> Unit,
    private val animationSpec: MutableState<*>,
) : (s_2, Int, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(
        horizontalPager: s_2,
        page: Int,
        context: androidx.compose.runtime.Composer,
        contextType: Int,
    ) {
        // page must be a valid index into images, or this throws IndexOutOfBoundsException.
        val imageUrl = images[page].fullUrl
        val composer = context as androidx.compose.runtime.Composer

        // Callbacks are remembered and only recreated when the wrapped callback changes
        val onImageClickChanged = composer.changed(onImageClick)
        // Remembered slots are read by position, so these two rememberedValue reads must stay in
        // this order on every composition.
        var lambda1 = composer.rememberedValue()

        if (onImageClickChanged || lambda1 == androidx.compose.runtime.Composer.Empty) {
            // Both wrappers share animationSpec and differ only in the wrapped callback and the
            // trailing int.
            lambda1 = ImageItem(onImageClick, animationSpec, 2)
            composer.updateRememberedValue(lambda1)
        }

        val onPageSettleChanged = composer.changed(onPageSettle)
        var lambda2 = composer.rememberedValue()

        if (onPageSettleChanged || lambda2 == androidx.compose.runtime.Composer.Empty) {
            lambda2 = ImageItem(onPageSettle, animationSpec, 3)
            composer.updateRememberedValue(lambda2)
        }

        ReviewComponents.ZoomableImage(
            imageUrl,
            onTap,
            lambda1 as () -> Unit,
            lambda2 as () -> Unit,
            onDismiss,
            composer,
            0,
        )
    }
}

package app.gallery

import cz.pridador.base.api.gallery.navigation.model.GalleryImage
import pager.ImageItem
import w1.s_2
import app.common4.y0_2

/**
 * Composable pager page content: shows one zoomable image from images, indexed by the page passed
 * in by the pager.
 */
class GalleryPagerItem(
    private val images: List<GalleryImage>,
    private val onTap: () -> Unit,
    private val onImageClick: () -> Unit,
    private val onPageSettle: () -> Unit,
    private val onDismiss: () -> Unit,
    private val animationSpec: y0_2,
) : (s_2, Int, z2.l, Int) -> Unit {

    override fun invoke(
        horizontalPager: s_2,
        page: Int,
        context: z2.l,
        contextType: Int,
    ) {
        // page must be a valid index into images, otherwise this throws.
        val imageUrl = images[page].fullUrl
        val composer = context as z2.p_2

        // Callbacks are remembered and only recreated when the wrapped callback changes
        val onImageClickChanged = composer.f(onImageClick)
        var lambda1 = composer.N()

        // The cached lambda is rebuilt when the wrapped callback changed or nothing was stored yet
        // at this slot, so a stable instance is passed down across recompositions.
        if (onImageClickChanged || lambda1 == z2.k_2.a) {
            lambda1 = ImageItem(onImageClick, animationSpec, 2)
            composer.n0(lambda1)
        }

        val onPageSettleChanged = composer.f(onPageSettle)
        var lambda2 = composer.N()

        if (onPageSettleChanged || lambda2 == z2.k_2.a) {
            lambda2 = ImageItem(onPageSettle, animationSpec, 3)
            composer.n0(lambda2)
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

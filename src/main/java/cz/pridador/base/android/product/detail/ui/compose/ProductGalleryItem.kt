/*
 * Holds a ProductDetail, eight gallery callbacks and a packed flags value. When the lazy list
 * invokes it, it draws ProductGallery for the detail's gallery. The callbacks are forwarded in the
 * same order. The callee's flags come from the stored flags shifted right by 6, and the work is
 * skipped when changed and the composer allow it.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import model.ProductDetail

class ProductGalleryItem(
    private val detail: ProductDetail,
    private val onImageClick: Function1<Any, Unit>,
    private val onVideoClick: Function1<Any, Unit>,
    private val onZoomClick: Function1<Any, Unit>,
    private val onFullscreenClick: Function0<Unit>,
    private val onThumbnailClick: Function1<Any, Unit>,
    private val onNavigate: Function0<Unit>,
    private val onRetry: Function0<Unit>,
    private val flags: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip recomposition when nothing has changed
        if (((changed and 0x51) == 0x10) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(391878349, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:411)")
            }
            // The seven masks, from 112 through 29360128, together cover bits 4 to 24 after the
            // shift. The result equals ((flags shr 6) and 0x1FFFFF0) or 8, which moves bits 10 to
            // 30 of flags down six places. For example, flags = 0x400 gives 16, and 16 or 8 gives
            // 24.
            ProductGallery(detail.gallery, onImageClick, onVideoClick, onZoomClick, onFullscreenClick, onThumbnailClick, onNavigate, onRetry, composer, 8 or (flags shr 6 and 112) or (flags shr 6 and 896) or (flags shr 6 and 7168) or (flags shr 6 and 57344) or (flags shr 6 and 458752) or (flags shr 6 and 3670016) or (flags shr 6 and 29360128))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

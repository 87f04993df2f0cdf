/*
 * Streams a product detail to a collector in stages. A placeholder built from already known data
 * comes first, then the repository result, which may be upgraded with a fully loaded gallery.
 * After the last emission it loads gallery info and sends an analytics event when a 3D model can
 * be shown. The params supply the form and fallback values, and the dependencies supply the
 * repository, the AR availability check and the event tracker.
 */
package app.productdetail4

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent
import cz.pridador.base.lib.product.detail.model.general.data.Gallery
import cz.pridador.base.lib.product.detail.model.general.data.GalleryGroup
import cz.pridador.base.lib.product.detail.model.general.data.GalleryGroupItem
import cz.pridador.base.lib.product.detail.model.general.data.GalleryImage
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetail
import cz.pridador.base.utils.action.model.data.Descriptor
import app.productdetail.Dependencies
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailLoader(
    private val params: ProductDetailParams2,
    private val dependencies: Dependencies,
) {

    /**
     * Emits two values when no full gallery is offered and three when one is. A failure in
     * loadProductDetail is not caught, so it leaves after the placeholder has gone out.
     */
    suspend operator fun invoke(collector: FlowCollector<ProductDetail>) {
        val repository = dependencies.repository
        val arViewerAvailability = dependencies.arViewerAvailability
        val form = params.form
        val oldProductDetail = params.oldProductDetail

        // Emit a preliminary detail built from the already known product data
        val imagePlaceholderUrl = params.imagePlaceholderUrl
        // The single placeholder item takes the URL's hashCode as its id, and the product name
        // fills both image text fields.
        val placeholderGallery = if (imagePlaceholderUrl != null) {
            Gallery(
                null,
                listOf(
                    GalleryGroup(
                        GalleryGroup.GalleryType.PLACEHOLDER,
                        null,
                        listOf(
                            GalleryGroupItem(
                                imagePlaceholderUrl.hashCode(),
                                GalleryImage(
                                    oldProductDetail.product.name,
                                    oldProductDetail.product.name,
                                    imagePlaceholderUrl
                                ),
                                null
                            )
                        )
                    )
                )
            )
        } else {
            null
        }
        collector.emit(
            ProductDetail(
                Descriptor(form.meta.href),
                oldProductDetail.product.id,
                params.productNamePlaceholder ?: oldProductDetail.product.name,
                placeholderGallery
            )
        )

        val productDetail = repository.loadProductDetail(form)

        val fullGallery = productDetail.gallery?.fullGallery
        // Load the full gallery when offered, keeping the current one if that fails
        val gallery = if (fullGallery == null) {
            productDetail.gallery
        } else {
            // The detail goes out before the upgrade so the caller can show it while the full
            // gallery loads.
            collector.emit(productDetail)
            // A null result falls back to the detail's own gallery, the same as a thrown error.
            runCatching { repository.loadGallery(fullGallery.form) }.getOrNull() ?: productDetail.gallery
        }

        // Runs even without a full gallery, carrying the unchanged gallery.
        collector.emit(productDetail.copy(gallery = gallery))

        val galleryInfoResult = GalleryInfoLoader(repository).load(
            GalleryInfoParams(
                oldProductDetail,
                productDetail,
                arViewerAvailability,
                params.imagePlaceholderUrl
            )
        )

        // A failed gallery-info load gives null here, which skips the event instead of throwing.
        val galleryInfo = galleryInfoResult.getOrNull()
        if (arViewerAvailability.isArViewerAvailable() && galleryInfo?.threeDimensionalModel != null) {
            dependencies.analyticsEventTracker.trackEvent(
                ProductDetailAnalyticsEvent.ThreeDimensionalModelAvailable(
                    productDetail.id.toString(),
                    productDetail.name
                )
            )
        }
    }
}

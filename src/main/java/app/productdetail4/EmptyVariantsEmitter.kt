/*
 * Feeds a collector exactly one ProductVariants.NONE per call and then returns, so this variants
 * stream always reports none.
 */
package app.productdetail4

import camera.pipeline.SessionHolder
import kotlinx.coroutines.flow.FlowCollector
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariants

class EmptyVariantsEmitter(
    private val source: SessionHolder,
) {

    suspend operator fun invoke(collector: FlowCollector<ProductVariants>) {
        collector.emit(ProductVariants.NONE)
    }
}

/*
 * Loads one real product through the source's repository and, once loading returns, emits the
 * source's current value. The repository must be a ProductLoader, or the cast throws.
 */
package app.comparison2

import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import kotlinx.coroutines.flow.FlowCollector
import loaders.ProductLoader

class ComparisonProductFlow(
    private val source: ComparisonGroupSource,
    private val product: ComparisonProduct.Real,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        (source.repository as ProductLoader).load(
            product = product,
        )

        collector.emit(source.valueSupplier())
    }

}

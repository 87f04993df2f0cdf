/*
 * Declares how the product detail is loaded section by section: apart from checkAvailable, every
 * method takes the Form that addresses one section and suspends until that section's model is
 * returned, while stateFlow is the one member that is pushed to rather than called.
 */
package app.product

import cz.pridador.base.api.catalog.api.model.data.ProductHook
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmark
import cz.pridador.base.lib.product.detail.model.general.data.AlternativePriceInfo
import cz.pridador.base.lib.product.detail.model.general.data.CommodityBuyActionCollection
import cz.pridador.base.lib.product.detail.model.general.data.Gallery
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailBanner
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailEmployeePrice
import cz.pridador.base.lib.product.detail.model.general.data.ProductManual
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariants
import cz.pridador.base.utils.form.model.data.Form

/** The product detail's data, each part loaded from its form; ProductDetailRepository is the implementation. */
interface ProductDetailRepository2 {
    /** Pushing a form here drives the repository's accessories state. */
    val stateFlow: kotlinx.coroutines.flow.MutableSharedFlow<Form?>

    /**
     * Unlike the loaders below, this is keyed by the commodity id as text instead of a form, and
     * answers only with a Boolean.
     */
    suspend fun checkAvailable(commodityId: String): Boolean

    suspend fun loadAlternativePrice(form: Form): AlternativePriceInfo

    suspend fun loadBenchmark(form: Form): CommodityBenchmark

    suspend fun loadBuyActions(form: Form): CommodityBuyActionCollection

    suspend fun loadEmployeePrice(form: Form): ProductDetailEmployeePrice

    suspend fun loadBanner(form: Form): ProductDetailBanner

    suspend fun loadGallery(form: Form): Gallery

    /**
     * Hooks and manuals come back as plain lists rather than as one wrapper model.
     */
    suspend fun loadHooks(form: Form): List<ProductHook>

    suspend fun loadManuals(form: Form): List<ProductManual>

    suspend fun loadVariants(form: Form): ProductVariants
}

package app.product

import app.availability.AvailabilityChecker
import app.registry3.ServiceProvider
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import config.DetailConfig
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.catalog.api.model.response.ProductHooks
import cz.pridador.base.lib.product.detail.model.accessories.response.DetailProductListCommodities
import cz.pridador.base.lib.product.detail.model.benchmark.response.CommodityBenchmark
import cz.pridador.base.lib.product.detail.model.general.data.AlternativePriceInfo
import cz.pridador.base.lib.product.detail.model.general.response.CommodityBuyActionCollection
import cz.pridador.base.lib.product.detail.model.general.response.Gallery
import cz.pridador.base.lib.product.detail.model.general.response.ProductDetailBanner
import cz.pridador.base.lib.product.detail.model.general.response.ProductDetailEmployeePrice
import cz.pridador.base.lib.product.detail.model.general.response.ProductManuals
import cz.pridador.base.lib.product.detail.model.variants.response.ProductVariants
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.repository.model.data.ResourceState
import discussion.DiscussionApiProvider
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import app.form.FormService
import review.ReviewApiProvider
import util.LazyUtils

/**
 * Implements ProductDetailRepository2 by getting a FormService from detailApiProvider, fetching a
 * response for the given form, decoding its body into a response model and wrapping it in the
 * matching data-model type; the alternative price and the manuals are kept in memory for the last
 * form they were loaded for.
 */
internal class ProductDetailRepository(
    private val productApiProvider: ServiceProvider,
    private val availabilityApiProvider: ServiceProvider,
    private val detailApiProvider: ServiceProvider,
    private val discussionApiProvider: DiscussionApiProvider,
    private val reviewApiProvider: ReviewApiProvider,
    private val detailConfig: DetailConfig,
    private val cartItemsRepository: CartItemsRepository,
) : ProductDetailRepository2 {

    /**
     * Scope on the Default dispatcher in which resourceStateFlow is shared eagerly from
     * construction onwards.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Serialises loadAlternativePrice, so only one caller at a time reads or writes
     * alternativePriceCache; a second caller for the same form waits, then gets the cached value
     * instead of fetching again.
     */
    private val mutex = Mutex()

    private var priceCache: Pair<Form, Any?>? = null

    /**
     * Holds a single entry: a call with a different form replaces it, so switching A to B and back
     * to A fetches A twice.
     */
    private var alternativePriceCache: Pair<Form, AlternativePriceInfo?>? = null

    /**
     * Set together with manualsForm in loadManuals; the pair decides whether a later call can skip
     * the fetch.
     */
    private var manuals: List<cz.pridador.base.lib.product.detail.model.general.data.ProductManual>? = null

    private var manualsForm: Form? = null

    private var accessories: DetailProductListCommodities? = null

    override val stateFlow = LazyUtils.createStateFlow<Form?>()

    /**
     * For each non-null form from stateFlow, emits Loading and then Success if accessories is set;
     * transformLatest cancels the block for an older form when a newer one arrives, and a null
     * form emits nothing, so the last value stays. stateIn starts collecting at once with Loading
     * as the initial value.
     */
    private val resourceStateFlow: StateFlow<ResourceState<DetailProductListCommodities>> = stateFlow
        .transformLatest<Form?, ResourceState<DetailProductListCommodities>> { form ->
            if (form != null) {
                emit(ResourceState.Loading)
                accessories?.let { emit(ResourceState.Success(it)) }
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, ResourceState.Loading)

    override suspend fun checkAvailable(commodityId: String): Boolean {
        return try {
            // If the provider returns another type, the cast throws ClassCastException, which
            // lands in the catch with a null response and yields false.
            val checker = availabilityApiProvider.get() as AvailabilityChecker
            checker.isAvailable(commodityId)
        } catch (e: Exception) {
            // Network, decoding or any other non-client exception leaves this null, so those
            // failures report false.
            val clientRequestException = e as? ClientRequestException
            val response = clientRequestException?.response
            // A client error with any status other than these two still counts as available
            if (response == null || response.status == HttpStatusCode.p || response.status == HttpStatusCode.q) false else true
        }
    }

    override suspend fun loadAlternativePrice(form: Form): AlternativePriceInfo {
        // The lock is held across the network fetch; the finally block releases it even when fetch
        // throws, and in that case the cache is not touched.
        mutex.lock(null)
        return try {
            // Reuse the cached value only when it was loaded for the same form
            alternativePriceCache?.takeIf { it.first == form }?.second ?: run {
                val api = detailApiProvider.get() as FormService
                val result = api.fetch(form) {
                    it.body<cz.pridador.base.lib.product.detail.model.general.response.AlternativePriceInfo>()
                }
                val info = AlternativePriceInfo(result)
                // Written only after a successful fetch and wrap, so a failed call keeps the
                // previous form's entry.
                alternativePriceCache = Pair(form, info)
                info
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * No caching: every call fetches. loadBuyActions, loadEmployeePrice, loadBanner, loadGallery
     * and loadVariants follow the same decode-then-wrap steps.
     */
    override suspend fun loadBenchmark(form: Form): cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmark {
        val api = detailApiProvider.get() as FormService
        val result = api.fetch(form) { it.body<CommodityBenchmark>() }
        return cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmark(result)
    }

    override suspend fun loadBuyActions(form: Form): cz.pridador.base.lib.product.detail.model.general.data.CommodityBuyActionCollection {
        val api = detailApiProvider.get() as FormService
        val result = api.fetch(form) { it.body<CommodityBuyActionCollection>() }
        return cz.pridador.base.lib.product.detail.model.general.data.CommodityBuyActionCollection(result)
    }

    override suspend fun loadEmployeePrice(form: Form): cz.pridador.base.lib.product.detail.model.general.data.ProductDetailEmployeePrice {
        val api = detailApiProvider.get() as FormService
        val result = api.fetch(form) { it.body<ProductDetailEmployeePrice>() }
        return cz.pridador.base.lib.product.detail.model.general.data.ProductDetailEmployeePrice(result)
    }

    override suspend fun loadBanner(form: Form): cz.pridador.base.lib.product.detail.model.general.data.ProductDetailBanner {
        val api = detailApiProvider.get() as FormService
        val result = api.fetch(form) { it.body<ProductDetailBanner>() }
        return cz.pridador.base.lib.product.detail.model.general.data.ProductDetailBanner(result)
    }

    override suspend fun loadGallery(form: Form): cz.pridador.base.lib.product.detail.model.general.data.Gallery {
        val api = detailApiProvider.get() as FormService
        val result = api.fetch(form) { it.body<Gallery>() }
        return cz.pridador.base.lib.product.detail.model.general.data.Gallery(result)
    }

    override suspend fun loadHooks(form: Form): List<cz.pridador.base.api.catalog.api.model.data.ProductHook> {
        val api = detailApiProvider.get() as FormService
        val result = api.fetch(form) { it.body<ProductHooks>() }
        // Each hook is wrapped one by one; an empty hooks list gives an empty result.
        val hooks = result.hooks
        return hooks.map { cz.pridador.base.api.catalog.api.model.data.ProductHook(it) }
    }

    override suspend fun loadManuals(form: Form): List<cz.pridador.base.lib.product.detail.model.general.data.ProductManual> {
        // Manuals are cached together with the form they were loaded for, so a different form
        // loads its own list.
        manuals?.takeIf { manualsForm == form }?.let { return it }
        // Reached when nothing is cached yet or the cached manualsForm is not equal to this form;
        // unlike loadAlternativePrice, no mutex is taken here.
        val api = detailApiProvider.get() as FormService
        val result = api.fetch(form) { it.body<ProductManuals>() }
        val manualsList = result.manuals
        // If fetch throws, neither manuals nor manualsForm changes, so the earlier pair stays
        // usable.
        manuals = manualsList.map { cz.pridador.base.lib.product.detail.model.general.data.ProductManual(it) }
        manualsForm = form
        // manuals was just assigned a non-null list, so orEmpty only bridges the nullable type of
        // the field.
        return manuals.orEmpty()
    }

    override suspend fun loadVariants(form: Form): cz.pridador.base.lib.product.detail.model.variants.data.ProductVariants {
        val api = detailApiProvider.get() as FormService
        val result = api.fetch(form) { it.body<ProductVariants>() }
        return cz.pridador.base.lib.product.detail.model.variants.data.ProductVariants(result)
    }
}

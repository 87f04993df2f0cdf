/*
 * Keeps one paging view model per ProductListParams value. getOrCreate returns the stored instance
 * for equal params, or builds the subtype that matches the params variant. Entries are never
 * removed, so each view model lives as long as this cache.
 */
package productlist

import app.catalog.pagination.BaseProductPagingViewModel
import app.catalog.pagination.CommodityGroupViewModel
import app.catalog.pagination.PackListViewModel
import app.catalog.pagination.ProductsPagingViewModel
import app.catalog.pagination.SearchViewModel
import app.config10.KoinServiceProvider
import cache.ProductListCache
import cz.pridador.base.api.catalog.navigation.model.ProductListParams

class ProductListPresenterCache(
	private val paginationExceptionMapper: KoinServiceProvider,
	private val arguments: KoinServiceProvider,
) : ProductListCache {

	/**
	 * Keyed by params equality, so equal params values share one view model and its paging state.
	 */
	private val viewModels =
		mutableMapOf<ProductListParams, BaseProductPagingViewModel>()

	override fun getOrCreate(params: ProductListParams): BaseProductPagingViewModel {
		// The builder runs only when params is absent, and getOrPut stores its result before
		// returning it.
		return viewModels.getOrPut(params) {
			// In every branch the first provider is passed as the catalog provider and the second
			// as the action repository provider.
			when (params) {
				is ProductListParams.Pack -> {
					PackListViewModel(
						packId = params.packId,
						catalogProvider = paginationExceptionMapper,
						actionRepositoryProvider = arguments,
					)
				}
				is ProductListParams.Products -> {
					ProductsPagingViewModel(
						categoryId = params.categoryId,
						categoryType = params.categoryType,
						sortType = params.categoryTypeId,
						catalogProvider = paginationExceptionMapper,
						actionRepositoryProvider = arguments,
					)
				}
				is ProductListParams.Search -> {
					SearchViewModel(
						searchTerm = params.searchTerm,
						catalogRepositoryProvider = paginationExceptionMapper,
						actionRepositoryProvider = arguments,
					)
				}
				is ProductListParams.CommodityGroup -> {
					CommodityGroupViewModel(
						commodityGroupId = params.commodityGroupId,
						catalogProvider = paginationExceptionMapper,
						actionRepositoryProvider = arguments,
					)
				}
			}
		}
	}
}

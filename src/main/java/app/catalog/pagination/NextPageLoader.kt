package app.catalog.pagination

import app.retry.withRetry

// mode 0 loads the next page, any other value reloads the first page.
class NextPageLoader(
    private val viewModel: ProductListViewModel,
    private val mode: Int,
) {
    suspend operator fun invoke(): Any? {
        return when (mode) {
            0 -> viewModel.productsPagination.getNext()
            else -> withRetry(2, ProductParamsLoader(viewModel, 2)::invoke)
        }
    }
}

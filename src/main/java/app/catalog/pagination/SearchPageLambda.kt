/*
 * Wraps the three page requests on a search view model's pagination as separate objects behind one
 * suspend call, so a caller can hold a request and run it later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR")
package app.catalog.pagination

/**
 * Suspend page loaders over the search view model's pagination.
 */
sealed class SearchPageLambda(protected val viewModel: SearchViewModel) {
    /**
     * The result is untyped, so a caller must cast it to the page type the pagination returns.
     */
    abstract suspend fun invoke(): Any?

    class First(viewModel: SearchViewModel) : SearchPageLambda(viewModel) {
        override suspend fun invoke(): Any? = viewModel.pagination.getFirst()
    }

    class Next(viewModel: SearchViewModel) : SearchPageLambda(viewModel) {
        override suspend fun invoke(): Any? = viewModel.pagination.getNext()
    }

    /**
     * A refresh asks for the first page again, the same call that First makes.
     */
    class Refresh(viewModel: SearchViewModel) : SearchPageLambda(viewModel) {
        override suspend fun invoke(): Any? = viewModel.pagination.getFirst()
    }
}

/*
 * Turns product-list intents into outgoing commands or values and passes them to a wrapped
 * downstream collector. Each handler has a case index fixed at construction, which picks one of
 * four reactions. emit receives the intent paired with the current view state. Depending on the
 * case, it tracks a category filter click and opens the parameter list, opens the feedback form,
 * passes on the view model's params, or opens the cashback dialog. The view model supplies the
 * routers and parameters used to build each command.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.catalog.flow2

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.lib.catalog.navigation.command.ParamListCommand
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import cz.pridador.base.lib.detail.misc.navigation.command.ProductCashbackCommand
import kotlinx.coroutines.flow.FlowCollector

class ProductListEffectHandler(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: ProductListViewModel,
    private val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // One instance always takes the same branch because caseIndex never changes. Any index
        // other than 0, 1 or 2, including a negative one, falls to the cashback branch.
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val event = value as Pair<ProductListIntent, ProductListViewState>
                // Category listings report the filter click before the parameter list opens
                val state = event.second
                if (state.productListParams is ProductListParams.CategoryParams) {
                    // Tracking runs before the emit, so the click is recorded even if the
                    // downstream collector later fails.
                    viewModel.analyticsRouter.trackEvent(CatalogAnalyticsEvent.CategoryFilterClick)
                }
                // Open the parameter list for the current product list
                val command = ParamListCommand(ParamListParams(viewModel.params))
                downstream.emit(command)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val event = value as Pair<ProductListIntent, ProductListViewState>
                // Open the feedback form
                val command = viewModel.feedbackRouter.openFeedbackForm(null, null)
                downstream.emit(command)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val event = value as Pair<ProductListIntent, ProductListViewState>
                // Pass on the current product list parameters
                val command = viewModel.params
                downstream.emit(command)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val closure = value as Pair<ProductListIntent, ProductListViewState>
                // Open the cashback dialog when the product carries dialog parameters
                val cashback = (closure.first as ProductListIntent.OnCashbackClicked).product.cashback
                val dialogParams = cashback?.dialogParams
                // A product whose cashback or dialog parameters are null emits nothing, so the
                // click produces no command.
                if (dialogParams != null) {
                    downstream.emit(ProductCashbackCommand(dialogParams))
                }
            }
        }
    }
}

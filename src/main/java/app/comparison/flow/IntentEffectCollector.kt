/*
 * Turns values from combined comparison flows into downstream actions, with the mapping chosen by
 * the caseIndex fixed at construction. Each value is a Pair, sometimes nested, that carries a
 * ComparisonIntent, a ComparisonViewState and sometimes an extra value. emit casts these apart,
 * unwraps the state's DataHolder through viewModel.requireData, and forwards a result only when
 * that data is non-null. If a value has the wrong shape for its case, a cast throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.comparison.flow

import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonIntent
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonViewModel

import app.comparison2.GroupFormParams
import app.comparison2.ShiftProduct
import app.comparison2.SwapProducts
import kotlinx.coroutines.flow.FlowCollector

class IntentEffectCollector(
    private val downstream: FlowCollector<Any>,
    private val viewModel: ComparisonViewModel,
    private val caseIndex: Int
) : FlowCollector<Any> {
    // caseIndex picks which intent/state pairing this collector maps to a downstream action
    override suspend fun emit(value: Any) {
        // Any index other than 0, 1 or 2 goes to the product-picked branch.
        when (caseIndex) {
            0 -> {
                // Expects ((OnTabSelected, state), position); the position arrives as a Number and
                // is narrowed with toInt, so 2L becomes 2.
                val localFlow3StageData = value as Pair<*, *>
                val intPosition = (localFlow3StageData.second as Number).toInt()
                val localFlow1StageData = localFlow3StageData.first as Pair<*, *>
                val intent = localFlow1StageData.first as ComparisonIntent.OnTabSelected
                val viewState = localFlow1StageData.second as ComparisonViewState
                val groups = viewState.groups
                val tabsId = viewState.tabs.getData()
                val tabs = viewModel.requireData(tabsId, viewModel.eventLogger)
                // Uses the group whose self href matches the selected tab's group href, or else
                // the first group; if groups is empty this is null and nothing is emitted.
                val selectedGroup = groups.firstOrNull { it.self.href == intent.tab.group.href }
                    ?: groups.firstOrNull()
                if (tabs != null && selectedGroup != null) {
                    downstream.emit(GroupFormParams(selectedGroup, tabs.items, intPosition))
                }
            }
            1 -> {
                // Only the state half of the pair is read, and the unwrapped comparison itself is
                // emitted.
                val intent = (value as Pair<*, *>).second as ComparisonViewState
                val comparisonId = intent.comparison.getData()
                viewModel.requireData(comparisonId, viewModel.eventLogger)?.let { downstream.emit(it) }
            }
            2 -> {
                val localShiftProduct = value as Pair<*, *>
                val intent = localShiftProduct.first as ComparisonIntent.SwitchProducts
                val viewState = localShiftProduct.second as ComparisonViewState
                val comparisonId = viewState.comparison.getData()
                viewModel.requireData(comparisonId, viewModel.eventLogger)?.let {
                    downstream.emit(ShiftProduct(it, intent.product, intent.direction))
                }
            }
            else -> {
                // Expects ((OnProductPicked, state), product), and passes the picked product
                // together with the product from the outer pair.
                val localSwapProducts = value as Pair<*, *>
                val product = localSwapProducts.second as ComparisonProduct
                val localFlow1StageData = localSwapProducts.first as Pair<*, *>
                val intent = localFlow1StageData.first as ComparisonIntent.OnProductPicked
                val viewState = localFlow1StageData.second as ComparisonViewState
                val comparisonId = viewState.comparison.getData()
                viewModel.requireData(comparisonId, viewModel.eventLogger)?.let {
                    downstream.emit(SwapProducts(it, intent.pickedProduct, product))
                }
            }
        }
    }
}

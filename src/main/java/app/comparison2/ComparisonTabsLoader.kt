/*
 * Runs as a suspend step whose work depends on caseIndex. Case 0 turns GroupFormParams into a
 * merged flow of tab state and group content. The other cases run useCaseFlow on a ComparisonGroup
 * with a transformer read from dependencies. Case 0 builds its content pipeline from new instances
 * of this class with cases 1 to 4, chained with EmitStep and PrivacyConsentsCollector. Each
 * dependency is typed loosely and cast, so a wrong type fails only when its case runs.
 */
package app.comparison2

import app.flow3.BuilderFlow
import app.ui.compat.PlatformBridge
import app.flowext.RepeatConfig
import app.flowext.repeatOn
import app.flowext.wrapFlow
import app.flowops.DerivedFlow
import app.groups.GroupSource
import app.mvi.Transformer
import app.mvi.useCaseFlow
import app.steps.CallbackStep
import app.steps.EmitStep
import app.ui2.ProductFlowTransformer
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.lib.comparison.model.data.ComparisonTabs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flowOn

class ComparisonTabsLoader(
    private val dependencies: ProductFlowTransformer,
    private val caseIndex: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Index 0 needs GroupFormParams and every other index needs a ComparisonGroup, or the cast
        // throws; any index above 3 falls to the converter branch.
        when (caseIndex) {
            0 -> loadTabs(collector, value as GroupFormParams)
            1 -> loadWithGroup(collector, value as ComparisonGroup, dependencies.sorter as GroupFlowTransform)
            2 -> loadWithGroup(collector, value as ComparisonGroup, dependencies.mapper as ComparisonFlowTransform)
            3 -> loadWithGroup(collector, value as ComparisonGroup, dependencies.listProvider as PlatformBridge)
            else -> loadWithGroup(collector, value as ComparisonGroup, dependencies.converter as BadgeStyle)
        }
    }

    /**
     * With tabs for groups a and b and a current group of b, only the b tab comes out selected and
     * every other tab gets selected=false.
     */
    private suspend fun loadTabs(collector: FlowCollector<Any?>, value: GroupFormParams) {
        val groupForm = value.groupForm
        val columnCount = value.columnCount
        // Only the tab of the current group is marked as selected
        val tabs = value.tabs.map { tab ->
            tab.copy(selected = tab.group.href == groupForm.self.href)
        }
        val tabsState = (dependencies.factory as (ComparisonTabs) -> Any?)(ComparisonTabs(tabs))
        val tabsFlow = BuilderFlow(1, tabsState)
        val groups = (dependencies.groupSource as GroupSource).observe(true)
        // Every stage uses transformLatest, so a new upstream value cancels any stage still
        // working on the older value.
        val contentFlow = DerivedFlow(groups, groupForm, 28)
            .transformLatest(ComparisonTabsLoader(dependencies, 1))
            .transformLatest(EmitStep(null, dependencies, groupForm, 12))
            .transformLatest(PrivacyConsentsCollector(columnCount, 0, dependencies))
            .transformLatest(ComparisonTabsLoader(dependencies, 2))
            .transformLatest(ComparisonTabsLoader(dependencies, 3))
            .transformLatest(ComparisonTabsLoader(dependencies, 4))
        // flowOn moves the merged tab and content work to Dispatchers.Default, and the collector
        // receives the flow that wrapFlow builds around it.
        val result = wrapFlow(
            (
                kotlinx.coroutines.flow.merge(
                    tabsFlow,
                    repeatOn(
                        DerivedFlow(contentFlow, dependencies, 27),
                        (dependencies.triggerProvider as () -> Any?)(),
                        RepeatConfig(0L, 2)
                    )
                )).flowOn(
                kotlinx.coroutines.Dispatchers.Default
            ),
            onEvent = CallbackStep(dependencies, null, 9)
        )
        // emitAll suspends until the wrapped flow completes or collection is cancelled.
        collector.emitAll(result)
    }

    private suspend fun loadWithGroup(collector: FlowCollector<Any?>, value: ComparisonGroup, transformer: Transformer) {
        collector.emitAll(useCaseFlow(transformer, value, null))
    }
}

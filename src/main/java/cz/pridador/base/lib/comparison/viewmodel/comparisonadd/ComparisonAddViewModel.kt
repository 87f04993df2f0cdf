/*
 * Turns the shared stream of requests into three use-case branches and merges their outputs into
 * one flow. Loading runs through loadActionHolder, which holds the repository. Navigation runs
 * through navigationAction after passing through StateFlowMapper, and a third branch runs
 * sheetClosedAction. All three branches run on Dispatchers.Default, and onStart dispatches the
 * first request.
 */
package cz.pridador.base.lib.comparison.viewmodel.comparisonadd

import app.comparison.viewmodel.ComparisonAddAction
import addsheet.ComparisonAddViewState
import addsheet.FormFlow
import kotlinx.coroutines.flow.Flow
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import app.callbacks.ViewModelActionFactory
import comparisondata.ComparisonRepository
import comparisonflows.StateFlowMapper
import kotlinx.coroutines.Dispatchers
import app.eventlog.EventLogHelper
import flowmapping.FlowMapper
import flows.FlowOperators
import intentflows.IntentFlow
import loading.ActionHolder
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import reducers.ActionReducer

public class ComparisonAddViewModel(
    repository: ComparisonRepository,
    public val eventLogHelper: EventLogHelper
) : BaseViewModel<ComparisonAddViewState>(ComparisonAddViewState()) {
    /**
     * Wraps the repository together with three ComparisonAddAction callbacks bound to this view
     * model; in this file only the loading branch in transform uses it, through applyUseCase.
     */
    public val loadActionHolder = ActionHolder(
        repository,
        ComparisonAddAction(this, 2),
        ComparisonAddAction(this, 0),
        ComparisonAddAction(this, 1)
    )
    /**
     * Both factories take the same arguments except the ActionReducer code, so they differ only in
     * the reducer they apply.
     */
    public val navigationAction = ViewModelActionFactory(this, 4, ActionReducer(12))
    public val sheetClosedAction = ViewModelActionFactory(this, 4, ActionReducer(13))

    public override fun transform(intents: SharedFlow<Request>): Flow<Any?> {
        // Every intent subscription is counted before its flow is built.
        val counter = subscriptionCount
        counter.incrementAndGet()
        val initialForms = FormFlow(k0_2(IntentFlow(intents, 2), 1), 0)
        counter.incrementAndGet()
        val reloadTriggers = IntentFlow(intents, 3)
        counter.incrementAndGet()
        val reloads = FlowOperators.combine(reloadTriggers, IntentFlow(intents, 4))
        // Loading can start from either source: the form stream, or the two streams combined in
        // reloads once FlowMapper has turned them into load requests.
        val loadRequests = kotlinx.coroutines.flow.merge(initialForms, FlowMapper(reloads, 21))
        val dispatcher = Dispatchers.Default
        val loading = applyUseCase(loadRequests, loadActionHolder, dispatcher)
        counter.incrementAndGet()
        val navigationIntents = IntentFlow(intents, 5)
        val navigation = applyUseCase(StateFlowMapper(navigationIntents, this, 10), navigationAction, dispatcher)
        counter.incrementAndGet()
        // Outputs from the branches interleave as they arrive; nothing orders loading against
        // navigation or sheet closing.
        return kotlinx.coroutines.flow.merge(loading, navigation, applyUseCase(IntentFlow(intents, 6), sheetClosedAction, dispatcher))
    }

    /** Sends the destination's form as the first intent. */
    fun onStart(form: cz.pridador.base.utils.form.model.data.Form) = dispatch(ComparisonAddIntent.OnViewInitialized(form))
}

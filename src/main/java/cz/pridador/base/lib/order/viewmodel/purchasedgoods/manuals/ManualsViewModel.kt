/*
 * Drives the manuals sheet. transform splits the shared request stream into filtered intent
 * streams, runs each through one of three use cases on the default dispatcher, and merges the
 * resulting state streams. formLoader is fed from two sources, a wrapped form-intent stream and a
 * pair of combined streams, so form loading can start along either path.
 */
package cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals

import actionintents.ActionIntentFlow
import app.auth.form.ActionResolvingTransformer
import actionresolving.ActionResolvingProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import flows.IndexedFlowOperator
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import errorhandling.ErrorHandlerHolder.combineFlows
import formintents.FormIntentFlow
import app.form.FormService
import manualsform.ManualsFormUseCase
import manualsintents.FilteredIntentFlow
import app.manuals2.ManualsIntentMapper
import app.manuals2.ManualsLoader
import app.manuals2.ManualsViewState
import mapping.MappingFlow
import app.mvi.BaseViewModel
import app.mvi.Request
import mvi.ResponseState
import app.mvi.applyUseCase
import sections.SectionTransformer

/**
 * The class is internal, so only its own module can create it; each constructor value goes only to
 * the use cases built below it.
 */
internal class ManualsViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    formService: FormService
) : BaseViewModel<ManualsViewState>(ManualsViewState()) {

    val formLoader = ManualsFormUseCase(
        formService,
        ManualsLoader(this, 0),
        ManualsIntentMapper(this, 0),
        ManualsIntentMapper(this, 1)
    )

    val manualsActionSection = ActionResolvingTransformer(
        actionResolvingProvider,
        ManualsLoader(this, 1),
        ManualsIntentMapper(this, 2),
        ManualsIntentMapper(this, 3)
    )

    /**
     * Despite its name, this field is a SectionTransformer rather than a ManualsLoader, and
     * transform feeds it only from the last typed stream.
     */
    val manualsLoader = SectionTransformer(
        ManualsIntentMapper(this, 4),
        2
    )

    override fun transform(inputFlow: SharedFlow<Request>): Flow<ResponseState> {
        // Each filtered intent stream taken from the input is counted before it is built.
        val counter = subscriptionCount
        counter.incrementAndGet()
        val formIntents = FormIntentFlow(IndexedFlowOperator(FilteredIntentFlow(inputFlow, 14), 1), 3)
        val dispatcher = Dispatchers.Default
        val formLoaderFlow = applyUseCase(formIntents, formLoader, dispatcher)
        counter.incrementAndGet()
        val pairedSource = FilteredIntentFlow(inputFlow, 15)
        counter.incrementAndGet()
        // Unlike the detail view model, combineFlows here takes no combiner, and the pair is
        // mapped before it reaches formLoader.
        val paired = combineFlows(pairedSource, FilteredIntentFlow(inputFlow, 16))
        val pairedFormLoaderFlow = applyUseCase(MappingFlow(paired, 18), formLoader, dispatcher)
        counter.incrementAndGet()
        val actionFlow = applyUseCase(ActionIntentFlow(FilteredIntentFlow(inputFlow, 17), 10), manualsActionSection, dispatcher)
        counter.incrementAndGet()
        return merge(
            formLoaderFlow,
            pairedFormLoaderFlow,
            actionFlow,
            applyUseCase(FilteredIntentFlow(inputFlow, 18), manualsLoader, dispatcher)
        )
    }
}

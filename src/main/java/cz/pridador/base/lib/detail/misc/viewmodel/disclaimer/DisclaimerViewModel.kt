/*
 * Drives a disclaimer sheet that loads content for a Form, submits it and reports results to a
 * CollectorScope. transform splits the shared intent stream by type into three branches and merges
 * them back into one flow. The branches are loading through disclaimerFlowUseCase, submitting
 * through submitHandler and closing through sheetClosedHandler. Both the submit and close paths go
 * through the one resultSender.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.disclaimer

import app.flow16.DisclaimerViewState
import kotlinx.coroutines.Dispatchers
import app.mvi.withLatestFrom
import handlers.ResultSender
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.applyUseCase
import reducer.ReducerHandler
import app.marker3.CollectorScope
import submit.SubmitDisclaimerUseCase
import usecase.DisclaimerFlowUseCase
import kotlinx.coroutines.flow.filterIsInstance

class DisclaimerViewModel(
    resultReceiver: CollectorScope,
    val disclaimerFlowUseCase: DisclaimerFlowUseCase,
    submitDisclaimerUseCase: SubmitDisclaimerUseCase,
) : BaseViewModel<DisclaimerViewState>(DisclaimerViewState()) {

    /**
     * Shared by two handlers: submitHandler forwards each submit result through it, and
     * sheetClosedHandler closes it.
     */
    val resultSender = ResultSender(resultReceiver, scope)

    val onFormLoaded: (Any) -> Unit = { result -> showContent(result) }

    // Submissions are processed one after another
    val submitHandler = createHandler(
        submitDisclaimerUseCase,
        { result -> resultSender.send(result) },
        { error -> showError(error) },
        EffectHandler.SEQUENTIAL,
    )

    /**
     * Returns the view state unchanged, so closing resultSender is its only effect.
     */
    val sheetClosedHandler = ReducerHandler(this, 4) { state, _ ->
        resultSender.close()
        state
    }

    /**
     * Because of take(1), only the first OnViewInitialized starts a load, and later ones only
     * change the form a reload pairs with. Submit and close carry no data, so they are mapped to
     * Unit before their handlers.
     */
    override fun transform(intents: SharedFlow<app.mvi.Request>) = merge(
        executeUseCase(
            merge(
                intents.filterIsInstance<DisclaimerIntent.OnViewInitialized>()
                    .take(1)
                    .map { it.form },
                // A reload reuses the form of the latest initialization
                intents.filterIsInstance<DisclaimerIntent.OnReload>()
                    .withLatestFrom(intents.filterIsInstance<DisclaimerIntent.OnViewInitialized>())
                    .map { (_, initialized) -> initialized.form },
            ),
            disclaimerFlowUseCase,
            onFormLoaded,
            Dispatchers.Default,
        ),
        intents.filterIsInstance<DisclaimerIntent.OnSubmitClicked>()
            .map { Unit }
            .applyUseCase(submitHandler, Dispatchers.Default),
        intents.filterIsInstance<DisclaimerIntent.OnSheetClosed>()
            .map { Unit }
            .applyUseCase(sheetClosedHandler, Dispatchers.Default),
    )
}

/*
 * Turns the change-description screen's intents into work on Dispatchers.Default by merging five
 * separate pipelines into one flow. The form from initialization goes to a form transformer either
 * alone or paired with the latest typed text. Reload also sends that form with no text. Send goes
 * to an action holder, and the two closing events go to separate callbacks. Every helper reports
 * back through the base class's sendEffect, currentState and updateState.
 */
package cz.pridador.base.lib.order.complaint.viewmodel.changedescription

import app.drawing.ActionModelHolder

import kotlinx.coroutines.flow.SharedFlow

import app.callbacks.FunctionCallback

import app.api.fetch.FormEvent

import app.complaint.changedescription.ComplaintChangeDescriptionViewState

import app.complaint.form.ComplaintFormTransformer

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take

import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.mvi.withLatestFrom
import kotlinx.coroutines.flow.filterIsInstance

internal class ComplaintChangeDescriptionViewModel(
    complaintRepository: FormEvent,
) : BaseViewModel<ComplaintChangeDescriptionViewState>(
    initialState = ComplaintChangeDescriptionViewState(),
) {

    /**
     * Receives the repository, an effect sender, a reader of the current state and a reducer
     * applier, in that order.
     */
    private val complaintFormTransformer = ComplaintFormTransformer(
        complaintRepository,
        { effect -> sendEffect(effect) },
        { currentState },
        { reducer -> updateState(reducer) },
    )

    /**
     * Both effect lambdas route to the same sendEffect.
     */
    private val buttons = ActionModelHolder(
        complaintRepository,
        { effect -> sendEffect(effect) },
        { effect -> sendEffect(effect) },
        { reducer -> updateState(reducer) },
    )

    private val sheetComplaintCallback = FunctionCallback({ reducer -> updateState(reducer) }, 2)

    /**
     * Handles OnCloseClicked below, while sheetComplaintCallback handles OnSheetClosed.
     */
    private val sheetSuccessComplaintCallback = FunctionCallback({ reducer -> updateState(reducer) }, 2)

    /**
     * combine emits only after both an initialization and a value change have arrived, so take(1)
     * supplies the form alone before any typing. For example, initialization with form F and then
     * typing "a" yields (F, null) and then (F, "a"). Each map { } reduces an event to Unit,
     * because those helpers need no data.
     */
    public override fun transform(intents: SharedFlow<Request>): Flow<*> = merge(
        // The form is taken once on init, then again together with every value change
        merge(
            intents.filterIsInstance<ComplaintChangeDescriptionIntent.OnViewInitialized>()
                .take(1)
                .map { it.form to null },
            combine(
                intents.filterIsInstance<ComplaintChangeDescriptionIntent.OnViewInitialized>(),
                intents.filterIsInstance<ComplaintChangeDescriptionIntent.OnValueChanged>(),
            ) { initialized, changed -> initialized.form to changed.value },
        ).applyUseCase(complaintFormTransformer, Dispatchers.Default),
        intents.filterIsInstance<ComplaintChangeDescriptionIntent.OnSendClicked>()
            .map { }
            .applyUseCase(buttons, Dispatchers.Default),
        intents.filterIsInstance<ComplaintChangeDescriptionIntent.OnSheetClosed>()
            .map { }
            .applyUseCase(sheetComplaintCallback, Dispatchers.Default),
        intents.filterIsInstance<ComplaintChangeDescriptionIntent.OnCloseClicked>()
            .map { }
            .applyUseCase(sheetSuccessComplaintCallback, Dispatchers.Default),
        intents.filterIsInstance<ComplaintChangeDescriptionIntent.OnReloadClicked>()
            .withLatestFrom(intents.filterIsInstance<ComplaintChangeDescriptionIntent.OnViewInitialized>()) { _, initialized -> initialized.form to null }
            .applyUseCase(complaintFormTransformer, Dispatchers.Default),
    )
}

/*
 * Extension functions on the complaint description view model. They forward text input as an
 * intent, or build reducers that swap one field of the view state (defect text, alert or bottom
 * sheet). They also wrap flows of defect texts or side effects so that each value becomes a
 * reducer, handled by the collectors in ComplaintDescriptionEffectCollector. The reducers only
 * describe a change to the state.
 */
package app.complaint.changedescription

import app.mvi.DataHolder
import app.mvi.Reducer
import app.mvi.reducer
import app.resource.LocalizedText
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintChangeDescription
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionIntent
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends the new description to the view model as an intent rather than changing the state here.
 */
internal fun ComplaintChangeDescriptionViewModel.onDescriptionChanged(description: String) {
    onIntent(ComplaintChangeDescriptionIntent.OnValueChanged(description))
}

/**
 * Builds a reducer that puts the typed text into defectText and keeps every other field as it was.
 */
internal fun ComplaintChangeDescriptionViewModel.onDefectTextChanged(
    state: ComplaintChangeDescription,
    text: String,
) = reducer {
    copy(
        defectText = text
    )
}

/**
 * Replaces the whole nested state with an alert holding the given title, so any bottom sheet set
 * earlier is dropped.
 */
internal fun ComplaintChangeDescriptionViewModel.onShowAlert(title: LocalizedText) =
    reducer {
        copy(
            state = DataHolder.ShowAlert(
                title = title,
            )
        )
    }

/**
 * Same as onShowAlert, but shows the title in a bottom sheet instead.
 */
internal fun ComplaintChangeDescriptionViewModel.onShowErrorMessage(title: LocalizedText) =
    reducer {
        copy(
            state = DataHolder.ShowBottomSheet(
                title = title,
            )
        )
    }

// Turns every emitted defect text into a state update of the view model.
internal fun Flow<String>.toDefectTextReducers(viewModel: ComplaintChangeDescriptionViewModel): Flow<Reducer> =
    object : Flow<Reducer> {
        // The wrapper is cold: the source is collected only when the reducer flow is collected,
        // and each string becomes exactly one reducer, in order.
        override suspend fun collect(collector: FlowCollector<Reducer>) {
            this@toDefectTextReducers.collect(OnChangeTextEffect(collector, viewModel))
        }
    }

// Turns every emitted side effect into a state update of the view model.
internal fun Flow<SideEffect>.toSideEffectReducers(viewModel: ComplaintChangeDescriptionViewModel): Flow<Reducer> =
    object : Flow<Reducer> {
        // Collects the source once for each downstream collector, so two collectors each get their
        // own reducers.
        override suspend fun collect(collector: FlowCollector<Reducer>) {
            this@toSideEffectReducers.collect(StartEffect(collector, viewModel))
        }
    }

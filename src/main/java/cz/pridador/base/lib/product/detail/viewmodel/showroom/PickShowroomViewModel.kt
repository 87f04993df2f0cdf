/*
 * Maps showroom picker intents to actions by filtering the shared intent stream into two branches,
 * running each through its processor on Dispatchers.Default, and merging the results. Showroom
 * clicks go to an action-resolving transformer with context, success and failure callbacks.
 * Dismissals go to an alert-dialog action use case. OnViewInitialized matches neither filter, so
 * it produces no action here.
 */
package cz.pridador.base.lib.product.detail.viewmodel.showroom

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import actionresolving.ActionResolvingProvider
import app.showroom.PickShowroomViewState
import app.auth.form.ActionResolvingTransformer
import usecase.ActionUseCase

internal class PickShowroomViewModel(
    actionResolvingProvider: ActionResolvingProvider,
) : BaseViewModel<PickShowroomViewState>(
    initialState = PickShowroomViewState(),
) {

    /**
     * Used only for OnShowroomClicked, receiving the provider and the context, success and failure
     * callbacks.
     */
    private val showroomProcessor =
        ActionResolvingTransformer(
            actionResolvingProvider,
            ::processActionContextAction,
            ::processOnSuccess,
            ::processOnFailure,
        )

    private val dismissProcessor = ActionUseCase(::processActionsAlertDialog, 2)

    override fun actionFlow(
        intentIndexedFlow: SharedFlow<IndexedValue<PickShowroomIntent>>,
    ): Flow<PickShowroomAction> {
        val showroomAction =
            intentIndexedFlow
                .mapToActionFiltered<PickShowroomIntent.OnShowroomClicked, PickShowroomIntent>()
                .applyUseCase(showroomProcessor, Dispatchers.Default)

        // The predicate keeps only OnDismissClicked.
        val dismissAction =
            intentIndexedFlow
                .mapToActionFiltered { intent -> intent is PickShowroomIntent.OnDismissClicked }
                .applyUseCase(dismissProcessor, Dispatchers.Default)

        return merge(showroomAction, dismissAction)
    }
}

/*
 * Turns the dropshipment-cancel screen's requests into state updates and effects by sending each
 * intent type to its own handler. The four branches are merged, so they are collected concurrently
 * and none waits for another to finish. The cancel and navigation handlers share one current-state
 * reader, the updateState writer and the sendEffect sender. Both therefore write to the same state
 * and effect stream.
 */
package cz.pridador.base.lib.order.viewmodel.dropshipmentCancel

import actionresolving.ActionResolvingProvider
import app.auth.form.ActionResolvingTransformer
import app.mvi.Request
import appaction.AppActionResolver
import dialog.DialogResultHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import navigation.NavigationSource
import app.order.dropshipment.OrderDropshipmentCancelViewState
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The action provider is used only to build the two resolvers below, while navigationSource is
 * kept for the form branch.
 */
internal class OrderDropshipmentCancelViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    private val navigationSource: NavigationSource
) : BaseViewModel<OrderDropshipmentCancelViewState>(
    initialState = OrderDropshipmentCancelViewState(),
) {
    /**
     * Each branch filters one intent type out of the shared stream and unwraps its payload. The
     * cancel, navigation and sheet-closed branches run on the Default dispatcher through
     * applyUseCase; the form branch goes through handleUseCase.
     */
    override fun transform(intents: SharedFlow<Request>) =
        merge(
            // The form is loaded only for the first initialization.
            intents.filterIsInstance<OrderDropshipmentCancelIntent.OnViewInitialized>()
                .take(1)
                .map { it.form }
                .handleUseCase(navigationSource, cancelAction, Dispatchers.Default),
            intents.filterIsInstance<OrderDropshipmentCancelIntent.OnCancelClicked>()
                .map { it.appAction }
                .applyUseCase(cancelSheet, Dispatchers.Default),
            intents.filterIsInstance<OrderDropshipmentCancelIntent.OnNavigationClicked>()
                .map { it.reference }
                .applyUseCase(navigationSheet, Dispatchers.Default),
            intents.filterIsInstance<OrderDropshipmentCancelIntent.OnSheetClosed>()
                .applyUseCase(resultFlow, Dispatchers.Default)
        )

    /**
     * The form branch's use case is the state writer itself, passed as a function reference.
     */
    private val cancelAction = ::updateState

    /**
     * Receives the AppAction of each cancel click, built with the same arguments as
     * navigationSheet.
     */
    private val cancelSheet = AppActionResolver(
        actionResolvingProvider,
        { currentState },
        ::updateState,
        ::sendEffect,
    )

    /**
     * Receives the NavigationReference of each navigation click.
     */
    private val navigationSheet = ActionResolvingTransformer(
        actionResolvingProvider,
        { currentState },
        ::updateState,
        ::sendEffect,
    )

    /**
     * Receives the OnSheetClosed object itself, since the lambda returns its input unchanged.
     */
    private val resultFlow = DialogResultHandler(this, 4) { it }
}

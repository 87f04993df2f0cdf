/*
 * Turns tracking map intents into state operations. Loading is done by CourierTrackingProcessor,
 * which reports close, privacy settings and privacy consent requests back as CommandState
 * feedback. Closing the dialog and opening privacy settings go through two ActionHandlers. The
 * four intent streams are built separately from the shared action flow and then merged, so they
 * run concurrently and their operations interleave.
 */
package cz.pridador.base.lib.courier.tracking.viewmodel

import app.account.AccountRouter
import app.account.openPrivacySettings
import locationapi.AddressSearch
import app.navigation9.AnalyticsApiProvider
import couriertracking.CourierTracking
import kotlinx.coroutines.Dispatchers
import app.mvi.withLatestFrom
import handler.ActionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.mvi.BaseViewModel
import mvi.Operation
import app.mvi.applyUseCase
import processing.CourierTrackingProcessor
import trackingstate.CommandState
import trackingstate.CourierTrackingState

class CourierTrackingMapViewModel(
    courierTrackingRepository: CourierTracking,
    addressRepository: AddressSearch,
    analyticsNavigationRouter: AnalyticsApiProvider,
    accountRouter: AccountRouter,
) : BaseViewModel<CourierTrackingState>(initialState = CourierTrackingState()) {

    /**
     * The processor callbacks don't navigate directly; they feed CommandState values back through
     * sendFeedback, so these requests pass through the state stream.
     */
    private val processor = CourierTrackingProcessor(
        courierTrackingRepository = courierTrackingRepository,
        addressRepository = addressRepository,
        analyticsNavigationRouter = analyticsNavigationRouter,
        onCloseRequest = { sendFeedback(CommandState.onCloseRequest()) },
        onOpenPrivacySettings = { sendFeedback(CommandState.onOpenPrivacySettings()) },
        onOpenPrivacyConsent = { sendFeedback(CommandState.openPrivacyConsent(it)) },
    )

    // Closes the map dialog
    private val trackingHandler = ActionHandler(this, 4) { CloseDialogCommand() }

    // Opens the privacy settings through the account module
    private val accountHandler = ActionHandler(this, 4) { accountRouter.openPrivacySettings() }

    override fun transform(
        actions: SharedFlow<CourierTrackingMapIntent>,
    ): Flow<Operation<CourierTrackingMapIntent, CourierTrackingState>> {
        // Only the first OnViewInitialized starts a load; later ones still update the params that
        // a reload picks up.
        val initialLoad = actions
            .filterInstance<CourierTrackingMapIntent.OnViewInitialized>()
            .take(1)
            .map { it.params }
            .applyUseCase(processor, Dispatchers.Default)

        // A reload uses the params of the latest view initialization
        val reload = actions
            .filterInstance<CourierTrackingMapIntent.OnReloadClicked>()
            .withLatestFrom(
                actions
                    .filterInstance<CourierTrackingMapIntent.OnViewInitialized>()
                    .map { it.params },
            ) { _, params -> params }
            .applyUseCase(processor, Dispatchers.Default)

        // Close carries no data, so the intent is mapped to Unit as the handler's input.
        val close = actions
            .filterInstance<CourierTrackingMapIntent.OnClose>()
            .map { Unit }
            .applyUseCase(trackingHandler, Dispatchers.Default)

        // The intent itself is passed on unchanged, and no dispatcher is given here, unlike the
        // other streams.
        val privacySettings = actions
            .filterInstance<CourierTrackingMapIntent.OnOpenPrivacySettings>()
            .applyUseCase(accountHandler, null)

        return merge(initialLoad, reload, close, privacySettings)
    }
}

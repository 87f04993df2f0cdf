/*
 * Drives the transport services info sheet. One intent stream is split by type, and each branch is
 * mapped to a use case whose results update TransportServicesInfoViewState. Loading, committing
 * and syncing services each run through a loader-wrapped use case built at construction. Toggling
 * the conditions only flips a flag in state. The first OnViewInitialized starts the load, and
 * retry, finish and sheet-close take their params from that intent, so it must arrive before they
 * have params to use. Failures from load, commit, sync and conditions navigation all map to the
 * same OnServicesFailed result.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.transportServices

import actionresolving.ActionResolvingProvider
import app.cart.checkout.CartItemServiceSyncer
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesInfoIntent.OnConditionsClicked
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesInfoIntent.OnConditionsToggle
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesInfoIntent.OnFinishClicked
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesInfoIntent.OnRetryClicked
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesInfoIntent.OnSheetClosed
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesInfoIntent.OnViewInitialized
import app.delivery.ui.DeliveryActionHandler
import app.flow20.TransportServicesInfoViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.mvi.withLatestFrom
import app.cache.ActionDelay
import app.cache.ContentDelay
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.applyUseCase
import app.messaging.internal.ActionResolver
import app.flow.continuation4.AddTransportServicesAction
import kotlinx.coroutines.flow.filterIsInstance

internal class TransportServicesViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    deliveryActionHandler: DeliveryActionHandler,
    addServicesAction: AddTransportServicesAction,
    syncServicesAction: CartItemServiceSyncer,
) : BaseViewModel<TransportServicesInfoViewState>(TransportServicesInfoViewState()) {

    /**
     * Loads the services on init or retry and shows its loader after ContentDelay. Success maps to
     * OnServicesLoaded, which is the same result the sheet-close sync produces.
     */
    private val servicesState = deliveryActionHandler.useCaseWithLoader(
        loaderDelay = ContentDelay.INSTANCE,
        key = ::OnGetServicesInitialized,
        onSuccess = ::OnServicesLoaded,
        onError = ::OnServicesFailed,
        handleBy = EffectHandler.SEQUENTIAL,
    )

    /**
     * Each OnConditionsToggle inverts areConditionsExpanded instead of setting it, so two quick
     * toggles return it to its starting value.
     */
    private val conditionsAction = updateStateFactory<TransportServicesInfoViewState> { copy(areConditionsExpanded = !areConditionsExpanded) }

    /**
     * Resolves the navigation reference carried by OnConditionsClicked. Unlike the three use cases
     * it has no loader delay, and a failure emits the same OnServicesFailed as a failed load.
     */
    private val navigationResolver = ActionResolver(
        actionResolvingProvider,
        ::OnAddServicesInitialized,
        ::OnAddServicesSuccess,
        ::OnServicesFailed,
    )

    /**
     * Commits the services on OnFinishClicked using the init params. Success emits
     * OnCommitServicesSuccess, which is distinct from the load result.
     */
    private val sheetState = addServicesAction.useCaseWithLoader(
        loaderDelay = ContentDelay.INSTANCE,
        key = ::OnCommitServicesInitialized,
        onSuccess = ::OnCommitServicesSuccess,
        onError = ::OnServicesFailed,
        handleBy = EffectHandler.SEQUENTIAL,
    )

    /**
     * Re-syncs the services when the sheet closes. It uses ActionDelay rather than ContentDelay
     * for its loader, and it ends in OnServicesLoaded like the initial load.
     */
    private val infoState = syncServicesAction.useCaseWithLoader(
        loaderDelay = ActionDelay.INSTANCE,
        key = ::OnSyncServicesInitialized,
        onSuccess = ::OnServicesLoaded,
        onError = ::OnServicesFailed,
        handleBy = EffectHandler.SEQUENTIAL,
    )

    /**
     * take(1) stops a later OnViewInitialized from reloading directly. Retry, finish and
     * sheet-close, however, apply withLatestFrom to the unlimited OnViewInitialized stream, so
     * they pick up the most recent params if initialization is sent again. The toggle and
     * sheet-close branches are applied without a dispatcher argument, unlike the other branches.
     */
    override fun SharedFlow<TransportServicesInfoIntent>.transform() = merge(
        merge(
            this
                .filterIsInstance<OnViewInitialized>()
                .take(1)
                .map { OnGetServicesLoad(it.params) },
            // A retry reloads the services with the parameters of the last initialization.
            this
                .filterIsInstance<OnRetryClicked>()
                .withLatestFrom(this.filterIsInstance<OnViewInitialized>())
                .map { (_, initialized) -> OnGetServicesLoad(initialized.params) },
        ).applyUseCase(servicesState, dispatcher = Dispatchers.Default),
        this
            .filterIsInstance<OnConditionsToggle>()
            .applyUseCase(conditionsAction),
        this
            .filterIsInstance<OnConditionsClicked>()
            .map { it.navigationReference }
            .applyUseCase(navigationResolver, dispatcher = Dispatchers.Default),
        this
            .filterIsInstance<OnFinishClicked>()
            .withLatestFrom(this.filterIsInstance<OnViewInitialized>().map { it.params })
            .map { (_, params) -> OnCommitServicesLoad(params) }
            .applyUseCase(sheetState, dispatcher = Dispatchers.Default),
        this
            .filterIsInstance<OnSheetClosed>()
            .withLatestFrom(this.filterIsInstance<OnViewInitialized>().map { it.params })
            .map { (_, params) -> OnSyncServicesLoad(params) }
            .applyUseCase(infoState),
    )
}

/*
 * Turns the security code screen's requests into intermediate results. It feeds three streams
 * derived from the same requests into three use cases and merges what they emit. The multi-task
 * handler, action factory and scope holder are built once per view model. The callbacks and action
 * given to them hold a reference back to this view model. The third stream joins its inputs with
 * combine, so it emits nothing until each of its three mapped sources has emitted at least once.
 */
package cz.pridador.base.lib.paymentcard.viewmodel.securitycode

import actionresolving.ActionResolvingProvider
import app.payment.afterorder.ScopeHolder
import app.billinginfo.DispatchFlow
import cache.Cache
import app.callbacks.ViewModelActionFactory
import kotlinx.coroutines.Dispatchers
import encryption.ErrorKind
import app.intent.filter.SecurityCodeCallbacks
import app.intent.filter.SecurityCodeComplementViewState
import app.intent.filter.SecurityCodeConfirmAction
import app.intent.filter.SecurityCodeFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import af1.k0_2 as SwitchingFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.combine
import input.InputMapper
import app.ui.message.EventMessagePresenter
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.productdetail2.PaymentCallback
import app.productdetail2.PaymentObserver
import app.support.MultiTaskHandler
import app.cart.verification2.IndexedFlowWrapper
import app.wizard2.MappingFlowCollector

class SecurityCodeViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    paymentRouter: Cache,
    publicKeyRepository: PaymentObserver,
    repository: PaymentCallback,
    cardEncryptor: ErrorKind,
    val noticeSource: EventMessagePresenter,
) : BaseViewModel<SecurityCodeComplementViewState>(
    initialState = SecurityCodeComplementViewState(),
) {
    /**
     * Each SecurityCodeCallbacks receives this view model plus its own index; indices 0 and 1 go
     * here and 2 and 3 go to the scope holder, so no index is shared between helpers.
     */
    val multiTaskHandler = MultiTaskHandler(
        repository,
        SecurityCodeCallbacks(this, 0),
        SecurityCodeCallbacks(this, 1),
    )

    val actionFactory = ViewModelActionFactory(this, 4, InputMapper(25))

    val scopeHolder = ScopeHolder(
        publicKeyRepository,
        repository,
        actionResolvingProvider,
        paymentRouter,
        cardEncryptor,
        SecurityCodeConfirmAction(this, 0),
        SecurityCodeCallbacks(this, 2),
        SecurityCodeCallbacks(this, 3),
    )

    /**
     * Every branch below subscribes to the same shared request flow, so one incoming request can
     * reach more than one branch.
     */
    override fun transform(requests: SharedFlow<app.mvi.Request>): Flow<SecurityCodeComplementIntermediateResult> {
        // Each flow derived from the requests is counted by the base view model
        launchCount.incrementAndGet()
        val initialFlow = MappingFlowCollector(SwitchingFlow(IndexedFlowWrapper(requests, 29), 1), 19)
        val defaultDispatcher = Dispatchers.Default
        val initialResults = initialFlow.applyUseCase(
            useCase = multiTaskHandler,
            flowContext = defaultDispatcher,
        )
        launchCount.incrementAndGet()
        // flowContext is null here, so unlike the first and third branches no dispatcher is passed
        // to applyUseCase for this one.
        val textResults = DispatchFlow(SecurityCodeFlowMapper(requests, 0), 21).applyUseCase(
            useCase = actionFactory,
            flowContext = null,
        )
        launchCount.incrementAndGet()
        val firstInput = SecurityCodeFlowMapper(requests, 1)
        launchCount.incrementAndGet()
        // combine waits until both mapped sources have emitted once, then emits the latest pair
        // whenever either source emits again.
        val combinedInput = combine(firstInput, SecurityCodeFlowMapper(requests, 2), SecurityCodeInputCombiner())
        launchCount.incrementAndGet()
        // merge forwards results from all three branches as they arrive, with no ordering
        // guaranteed between branches.
        return merge(
            initialResults,
            textResults,
            combine(combinedInput, SecurityCodeFlowMapper(requests, 3), SecurityCodeConfirmCombiner()).applyUseCase(
                useCase = scopeHolder,
                flowContext = defaultDispatcher,
            ),
        )
    }
}

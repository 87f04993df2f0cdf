/*
 * Runs a Google Pay payment as a chain of intents. An OnViewLoaded with a new form launches Google
 * Pay through googlePayLauncher, whose callbacks feed OnGooglePayResolved or OnCancelled back into
 * the same intent stream. A non-null token, paired with the latest loaded form, goes to
 * PaymentActionProcessor, and the outcome is passed to paymentResultManager or shown through
 * noticeSource. Cancellation and error intents end in paymentResultManager's onCancelled or
 * onError instead.
 */
package cz.pridador.base.lib.payment.viewmodel.googlepay

import actionresolving.ActionResolvingProvider
import kotlinx.coroutines.Dispatchers
import app.markers2.DeviceFingerprintProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.combine
import app.form.FormService
import googlepay.proxy.GooglePayProxyViewState
import handlers.EventHandler
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.Request
import app.mvi.applyUseCase
import app.ui.message.EventMessagePresenter
import payflow.ActionHolder
import paymentaction.PaymentActionProcessor
import app.afterorder.payment.PaymentResultHolder
import payments.GooglePayPresenter

internal class GooglePayViewModel(
    paymentsClient: GooglePayPresenter,
    formService: FormService,
    deviceFingerprintProvider: DeviceFingerprintProvider,
    actionResolvingProvider: ActionResolvingProvider,
    private val paymentResultManager: PaymentResultHolder,
    private val noticeSource: EventMessagePresenter,
) : BaseViewModel<GooglePayProxyViewState>(GooglePayProxyViewState()) {

    /**
     * Public callback that turns an outside Google Pay failure into OnError, which resultHandler
     * reports through paymentResultManager.onError().
     */
    val onGooglePayError = { dispatch(GooglePayProxyIntent.OnError) }

    // Launches Google Pay and reports the obtained token or a cancellation back as intents
    private val googlePayLauncher = ActionHolder(
        paymentsClient,
        { token: String? -> dispatch(GooglePayProxyIntent.OnGooglePayResolved(token)) },
        { dispatch(GooglePayProxyIntent.OnCancelled) },
    )

    /**
     * Receives token and form pairs built in transformIntents. There, combine emits only after
     * both a resolved token and a loaded form exist, pairing the latest of each, and a null token
     * is filtered out. The lambda given a result passes it to paymentResultManager.onResult, and
     * the one given an error shows it through noticeSource.
     */
    private val paymentActionUseCase = processingUseCase(
        PaymentActionProcessor(actionResolvingProvider, deviceFingerprintProvider, formService),
        { result -> paymentResultManager.onResult(result) },
        { error -> noticeSource.show(error) },
        EffectHandler.RESTART,
    )

    /**
     * Reads the Boolean built in transformIntents, where true comes from OnCancelled and false
     * from OnError.
     */
    private val resultHandler = EventHandler { cancelled: Boolean ->
        if (cancelled) {
            paymentResultManager.onCancelled()
        } else {
            paymentResultManager.onError()
        }
    }

    override fun transformIntents(intents: SharedFlow<Request>): Flow<*> {
        // distinctUntilChanged compares the OnViewLoaded data classes by their form, so
        // dispatching an equal form again does not relaunch Google Pay.
        val googlePay = applyUseCase(
            intents.ofType<GooglePayProxyIntent.OnViewLoaded>()
                .distinctUntilChanged()
                .map { it.form },
            googlePayLauncher,
            Dispatchers.Default,
        )

        // The payment is processed only once a token is known for the loaded form
        val googlePayResolved = applyUseCase(
            combine(
                intents.ofType<GooglePayProxyIntent.OnGooglePayResolved>(),
                intents.ofType<GooglePayProxyIntent.OnViewLoaded>().distinctUntilChanged(),
            ) { resolved, loaded -> resolved.token?.let { token -> token to loaded.form } }
                .filterNotNull(),
            paymentActionUseCase,
            Dispatchers.Default,
        )

        val result = applyUseCase(
            merge(
                intents.ofType<GooglePayProxyIntent.OnCancelled>().map { true },
                intents.ofType<GooglePayProxyIntent.OnError>().map { false },
            ),
            resultHandler,
            Dispatchers.Default,
        )

        return merge(googlePay, googlePayResolved, result)
    }


    /** Starts the screen with its form; launching Google Pay and the payment both begin at OnViewLoaded. */
    fun setupState(form: cz.pridador.base.utils.form.model.data.Form) = dispatch(GooglePayProxyIntent.OnViewLoaded(form))
}
